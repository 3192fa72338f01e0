/*
 * Runs one catalogue lookup against the repository's database on whichever thread calls it, and
 * kind picks the lookup: a name search in VOD, series or live streams, the VOD or live streams of
 * one category, live streams with an archive, or, for any other kind, whether a category is marked
 * adult. Each branch that returns a list swallows failures and returns the rows it had read so
 * far, so an error yields a short or empty list. The default branch catches nothing.
 */
package app.xtream.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StreamQueryTask implements Callable {

    /**
     * 0 is VOD search, 1 series search, 2 live search, 3 VOD by category, 4 live by category, 5
     * archived live, and any other value the adult check.
     */
    public final int kind;
    public final XtreamRepository repository;
    /**
     * Holds the search text for kinds 0 to 2 and a category id for the others.
     */
    public final String query;

    public StreamQueryTask(XtreamRepository repository, String query, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ArrayList result = new ArrayList<>();
                try {
                    // The name search is a substring match, so an empty query returns every VOD
                    // stream. Rows with is_adult = 1 are left out, and so are rows where is_adult
                    // is NULL, because a comparison with NULL is never true.
                    try (Cursor cursor = this.repository.database.rawQuery("SELECT * FROM vod_streams WHERE name LIKE '%" + escapeSql(this.query) + "%' AND is_adult <> 1 ")) {
                        while (cursor.moveToNext()) {
                            result.add(this.repository.readVodStream(cursor));
                        }
                    }
                } catch (Exception e) {
                }
                return result;
            case 1:
                ArrayList results2 = new ArrayList<>();
                try {
                    // The series table has no is_adult column, so the series search applies no
                    // adult filter.
                    try (Cursor cursor = this.repository.database.rawQuery("SELECT * FROM series WHERE name LIKE '%" + escapeSql(this.query) + "%' ")) {
                        while (cursor.moveToNext()) {
                            results2.add(XtreamRepository.readSeries(cursor));
                        }
                    }
                } catch (Exception e2) {
                }
                return results2;
            case 2:
                ArrayList results3 = new ArrayList<>();
                try {
                    try (Cursor cursor = this.repository.database.rawQuery("SELECT * FROM live_streams WHERE name LIKE '%" + escapeSql(this.query) + "%' AND is_adult <> 1 ")) {
                        while (cursor.moveToNext()) {
                            results3.add(this.repository.readLiveStream(cursor));
                        }
                    }
                } catch (Exception e3) {
                }
                return results3;
            case 3:
                // The category match runs in Java over every VOD row and is exact and
                // case-sensitive. A row with a null category_id throws inside the loop, which ends
                // the scan with the rows gathered so far.
                String category = this.query;
                ArrayList arrayList = new ArrayList<>();
                try {
                    try (Cursor cursor = this.repository.database.rawQuery("SELECT * FROM vod_streams")) {
                        while (cursor.moveToNext()) {
                            if (cursor.getString(cursor.getColumnIndex("category_id")).equals(category)) {
                                arrayList.add(this.repository.readVodStream(cursor));
                            }
                        }
                    }
                } catch (Exception e4) {

                }
                return arrayList;
            case 4:
                String category2 = this.query;
                ArrayList arrayList2 = new ArrayList<>();
                try {
                    // This is the same full-table scan as kind 3, run over live streams.
                    try (Cursor cursor = this.repository.database.rawQuery("SELECT * FROM live_streams")) {
                        while (cursor.moveToNext()) {
                            if (cursor.getString(cursor.getColumnIndex("category_id")).equals(category2)) {
                                arrayList2.add(this.repository.readLiveStream(cursor));
                            }
                        }
                    }
                } catch (Exception e5) {
                }
                return arrayList2;
            case 5:
                String categoryId = this.query;
                String filter = "";
                // A null or blank id drops the filter and returns every archived stream; with id
                // 12, the query ends in AND category_id = '12'.
                if (categoryId != null && !categoryId.trim().isEmpty()) {
                    filter = "AND category_id = '" + escapeSql(categoryId) + "'";
                }
                ArrayList results6 = new ArrayList<>();

                try {
                    // The cursor is closed by hand: after the loop, or in the catch on failure,
                    // where a close error is attached to the first error as suppressed.
                    Cursor cursor = this.repository.database.rawQuery("SELECT * FROM live_streams WHERE tv_archive > 0 " + filter);
                    try {
                        while (cursor.moveToNext()) {
                            results6.add(this.repository.readLiveStream(cursor));
                        }
                    } catch (Throwable t1) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable t2) {
                                t1.addSuppressed(t2);
                            }
                        }
                        throw t1;
                    }
                    cursor.close();
                } catch (Exception ignored) {

                }
                return results6;
            default:
                // Returns true when at least one category row has this id and is_adult = 1; unlike
                // the list branches, a database failure here reaches the caller.
                return Boolean.valueOf(this.repository.database.countRows("categories", "category_id = '" + escapeSql(this.query) + "' AND is_adult = 1") > 0);
        }
    }

    // Doubles single quotes so a value stays inside its SQL string literal.
    private static String escapeSql(String value) {
        return value != null ? value.replace("'", "''") : null;
    }
}
