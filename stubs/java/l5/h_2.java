// Stand-in for a Play services API call origin, renamed l5.h_2 in this code.
package l5;

public class h_2 {
}
