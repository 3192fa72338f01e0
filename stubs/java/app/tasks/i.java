// Stand-in for the analytics upload store, renamed app.tasks.i in this code: an in-memory database.
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

public class i {
    private final r0_2 log = new r0_2();
    private SQLiteDatabase database;

    public i(j4_2 service) {
    }

    public void n1() {
    }

    public void i1() {
    }

    public void m1() {
    }

    public void u2() {
    }

    public boolean U1() {
        return false;
    }

    public synchronized SQLiteDatabase p1() {
        if (this.database == null) {
            this.database = SQLiteDatabase.create(null);
        }
        return this.database;
    }

    public r0_2 h() {
        return this.log;
    }
}
