package app.xtream.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the local catalogue (the appdb copy of the panel) for the list screens. The kind picks
 * the answer:
 * 0 / 15 / 12: VOD / live / series stream count per category id (a Map);
 * 1 / 13 / 11: how many live / VOD / series streams there are (an Integer);
 * 5 / 2 / 4: every live / VOD / series stream; 7 / 3 / 8: the newest ones (Lists);
 * 6 / 14 / 10: the live / VOD / series categories; 9: the live categories with catch-up streams.
 * Adult live and VOD streams stay out of the all and newest lists, which no parental lock guards.
 */
public final class CategoryLoadTask implements Callable {
    // How many streams the "new" lists hold.
    public static final int NEWEST = 100;

    public final XtreamRepository repository;
    public final int kind;

    public CategoryLoadTask(XtreamRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return countPerCategory("vod_streams");
            case 15:
                return countPerCategory("live_streams");
            case 12:
                return countPerCategory("series");
            case 1:
                return this.repository.database.countRows("live_streams", null);
            case 13:
                return this.repository.database.countRows("vod_streams", null);
            case 11:
                return this.repository.database.countRows("series", null);
            case 5:
                return streams("SELECT * FROM live_streams WHERE is_adult <> 1", 0);
            case 7:
                return streams("SELECT * FROM live_streams WHERE is_adult <> 1 ORDER BY added DESC LIMIT " + NEWEST, 0);
            case 2:
                return streams("SELECT * FROM vod_streams WHERE is_adult <> 1", 1);
            case 3:
                return streams("SELECT * FROM vod_streams WHERE is_adult <> 1 ORDER BY added DESC LIMIT " + NEWEST, 1);
            case 4:
                return streams("SELECT * FROM series", 2);
            case 8:
                return streams("SELECT * FROM series ORDER BY last_modified DESC LIMIT " + NEWEST, 2);
            case 6:
                return categories("SELECT * FROM categories WHERE type = ?", "LIVE");
            case 14:
                return categories("SELECT * FROM categories WHERE type = ?", "VOD");
            case 10:
                return categories("SELECT * FROM categories WHERE type = ?", "SERIES");
            default:
                return categories("SELECT * FROM categories WHERE type = ? AND category_id IN "
                        + "(SELECT category_id FROM live_streams WHERE tv_archive > 0)", "LIVE");
        }
    }

    public final HashMap countPerCategory(String table) {
        HashMap counts = new HashMap();
        try (Cursor cursor = db().rawQuery("SELECT category_id, COUNT(*) FROM " + table + " GROUP BY category_id", null)) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(0), cursor.getInt(1));
            }
        }
        return counts;
    }

    /**
     * type 0 reads live rows, 1 VOD rows, 2 series rows.
     */
    public final List streams(String sql, int type) {
        ArrayList result = new ArrayList();
        try (Cursor cursor = db().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                if (type == 0) {
                    result.add(this.repository.readLiveStream(cursor));
                } else if (type == 1) {
                    result.add(this.repository.readVodStream(cursor));
                } else {
                    result.add(XtreamRepository.readSeries(cursor));
                }
            }
        }
        return result;
    }

    public final List categories(String sql, String type) {
        ArrayList result = new ArrayList();
        try (Cursor cursor = db().rawQuery(sql, new String[]{type})) {
            while (cursor.moveToNext()) {
                result.add(XtreamRepository.readCategory(cursor));
            }
        }
        return result;
    }

    public final SQLiteDatabase db() {
        return (SQLiteDatabase) this.repository.database.delegate;
    }
}
