// Stand-in for the analytics local database helper: an in-memory database holding default event parameters.
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.HashMap;

public class BaseActivity {
    public final Object service = new ServiceContext();
    public final HashMap<String, Bundle> defaultParams = new HashMap<>();
    private final Logger logger = new Logger();
    private SQLiteDatabase database;

    public void deleteDefaultParams(String appId) {
        this.defaultParams.remove(appId);
    }

    public void saveDefaultParams(String appId, Bundle params) {
        this.defaultParams.put(appId, new Bundle(params));
    }

    // Backfilling writes the defaults into stored events; none are stored here.
    public void backfillDefaultParams(String appId, Bundle params) {
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (this.database == null) {
            this.database = SQLiteDatabase.create(null);
        }
        return this.database;
    }

    public long queryLong(String sql, String[] args, long fallback) {
        try (Cursor cursor = getDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : fallback;
        }
    }

    public Logger logger() {
        return this.logger;
    }
}
