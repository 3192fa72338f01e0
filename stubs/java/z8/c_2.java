// Stand-in for FirebaseInstallations, renamed z8.c_2 in this code: no installation id or token exists here.
package z8;

import d6.s_2;

public class c_2 {
    public s_2 e() {
        return r5.a_2.u(null);
    }

    public s_2 c() {
        return r5.a_2.u(null);
    }
}
