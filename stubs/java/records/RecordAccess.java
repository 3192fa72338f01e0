// Stand-in for Gson's record helper under this name; the caller only reads the instance.
package records;

public class RecordAccess {
}
