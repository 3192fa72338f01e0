// Stand-in for Firebase's scheduled-future completer, renamed f9.c_2 in this code: holds the future it completes.
package f9;

public class c_2 {
    public Object u_3;

    public c_2(Object future) {
        this.u_3 = future;
    }
}
