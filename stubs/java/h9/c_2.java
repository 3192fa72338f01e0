// Stand-in for Remote Config's ConfigCacheClient, renamed h9.c_2 in this code: keeps the last container task.
package h9;

import d6.s_2;

public class c_2 {
    public s_2 c;

    public synchronized s_2 b() {
        return this.c != null ? this.c : r5.a_2.u(null);
    }
}
