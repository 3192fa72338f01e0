// Stand-in for Remote Config's ConfigUpdate, renamed g9.e_2 in this code.
package g9;

public class e_2 {
}
