// Stand-in for Remote Config's fetch handler, renamed h9.h_2 in this code: nothing is fetched, the task completes empty.
package h9;

import d6.s_2;

import java.util.HashMap;

public class h_2 {
    public k_2 g;

    public Object b(s_2 task, long minimumInterval, HashMap headers) {
        return r5.a_2.u(null);
    }
}
