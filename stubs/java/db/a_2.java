// Stand-in for a merged library callback holder, renamed db.a_2 in this code: e is the task it restarts.
package db;

public final class a_2 {
    /** The task whose m() restarts it. */
    public interface Task {
        void m();
    }

    public final Task e;

    public a_2(Task e) {
        this.e = e;
    }
}
