// Stand-in for DataTransport's SQLiteEventStore, renamed d5.h_2 in this code: an in-memory database that nothing reads out.
package d5;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class h_2 implements d_2, c_2 {
    public final a_2 w = new a_2(200);
    public final HashMap<String, Long> dropped = new HashMap<>();
    public Object nextCall;
    private SQLiteDatabase database;

    public synchronized SQLiteDatabase a() {
        if (this.database == null) {
            this.database = SQLiteDatabase.create(null);
        }
        return this.database;
    }

    // Loads up to limit events for a context; no events are ever stored here.
    public ArrayList p(SQLiteDatabase database, w4.i context, int limit) {
        return new ArrayList();
    }

    // "(1,2,3)" from the ids.
    public static String J(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            sb.append(sb.length() > 1 ? "," : "").append(id);
        }
        return sb.append(')').toString();
    }

    public synchronized void z(long count, z4.c_2 reason, String source) {
        this.dropped.merge(source + ":" + reason, count, Long::sum);
    }

    // Runs the work in a transaction: a database function, a guarded section, or any other value kept as the next call.
    public Object j(Object work) {
        if (work instanceof f_2) {
            return ((f_2) work).apply_2(a());
        }
        if (work instanceof e5.b_2) {
            return ((e5.b_2) work).execute();
        }
        this.nextCall = work;
        return null;
    }
}
