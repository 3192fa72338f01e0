// Stand-in for the analytics event logger, renamed app.tasks.p2_2 in this code: events are dropped.
package app.tasks;

import android.os.Bundle;

public class p2_2 {
    public Object t;

    public void i1() {
    }

    public void m1() {
    }

    public void r1() {
    }

    public void q1(long timestamp, Object value, String origin, String name) {
    }

    public void p1(long timestamp, Bundle params, String origin, String name) {
    }

    public void B1(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
