// Stand-in for Remote Config's fetch-throttled exception, renamed g9.f_2 in this code.
package g9;

public class f_2 extends Exception {
}
