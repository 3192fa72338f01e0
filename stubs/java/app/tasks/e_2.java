// Stand-in for the analytics config, renamed app.tasks.e_2 in this code: every flag reads its default.
package app.tasks;

public class e_2 {
    public j1_2 w;

    public boolean v1() {
        return false;
    }

    public boolean t1(String appId, g0_2 flag) {
        return Boolean.TRUE.equals(flag.a(appId));
    }

    // The Play services version; none is installed here.
    public int l2() {
        return 0;
    }
}
