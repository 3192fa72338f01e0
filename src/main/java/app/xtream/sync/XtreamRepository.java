/*
 * Keeps a local SQLite catalogue of categories, live streams, VOD streams and series, and drives
 * its download. startSync enqueues one OkHttp request per urlMap entry, each tagged with its key,
 * and hasPendingCalls and isRequestPending inspect that client's dispatcher. insertCategories and
 * insertStreams parse JSON arrays with jsonMapper, which startSync creates, and write them into
 * tables that createTables must have opened, since database is assigned nowhere else. The read
 * methods turn rows back into models, and two of them build stream URLs from config.
 * runInBackground runs a callable off the caller and can tie it to a lifecycle owner.
 */
package app.xtream.sync;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.lifecycle.u_2;

import app.core2.BaseApp;
import app.metadata.TaggedDelegate;
import app.network.CatalogueDownloadCallback;
import app.ui.RunnableDispatcher;

import com.google.gson.reflect.TypeToken;
import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kb.w_2;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import p9.n_2;

public final class XtreamRepository {
    /**
     * When this is set, broadcast also sends an explicit intent to this class.
     */
    public Class receiverClass;
    /**
     * Used to open the database and to send every broadcast.
     */
    public BaseApp context;
    /**
     * Set by setConfig; readLiveStream and readVodStream build URLs from it at read time.
     */
    public ServerConfig config;
    /**
     * Stays null until createTables runs.
     */
    public TaggedDelegate database;
    /**
     * Replaced by a new instance on each startSync.
     */
    public n_2 jsonMapper;
    public OkHttpClient httpClient;
    /**
     * Maps request tags to URLs; startSync does nothing while this is null.
     */
    public HashMap urlMap;

    /**
     * Opens or creates appdb and ensures the four tables exist with the listed columns. database
     * is assigned before the table calls because three of them go through the field rather than
     * the local.
     */
    public final void createTables() {
        BaseApp context = this.context;
        TaggedDelegate db = new TaggedDelegate(13, false);
        db.delegate = context.openOrCreateDatabase("appdb", 0, null);
        this.database = db;
        db.createOrUpdateTable("categories", new String[]{"id INTEGER PRIMARY KEY AUTOINCREMENT", "category_id TEXT", "category_name TEXT", "parent_id TEXT", "type TEXT", "is_adult INTEGER", "count INTEGER"});
        database.createOrUpdateTable("live_streams", new String[]{"id INTEGER PRIMARY KEY AUTOINCREMENT", "name TEXT", "stream_id TEXT", "stream_icon TEXT", "epg_channel_id TEXT", "is_adult INTEGER", "category_id TEXT", "tv_archive INTEGER", "added TEXT"});
        database.createOrUpdateTable("vod_streams", new String[]{"id INTEGER PRIMARY KEY AUTOINCREMENT", "name TEXT", "stream_id TEXT", "stream_icon TEXT", "rating TEXT", "rating_5based TEXT", "is_adult INTEGER", "category_id TEXT", "tmdb TEXT", "container_extension TEXT", "added TEXT"});
        database.createOrUpdateTable("series", new String[]{"id INTEGER PRIMARY KEY AUTOINCREMENT", "name TEXT", "series_id TEXT", "cover TEXT", "rating TEXT", "rating_5based TEXT", "tmdb TEXT", "category_id TEXT", "releaseDate TEXT", "last_modified TEXT"});
    }

    /**
     * Returns true while the current client has any running or queued call, and false before
     * startSync has created a client. Only calls of the latest client count, since each startSync
     * replaces it.
     */
    public final boolean hasPendingCalls() {
        OkHttpClient client = httpClient;
        if (client == null) {
            return false;
        }
        return client.dispatcher().runningCallsCount() > 0 || httpClient.dispatcher().queuedCallsCount() > 0;
    }

    /**
     * Looks for a call whose request tag equals tag, first among running calls and then among
     * queued ones; the tags are the urlMap keys set in startSync. It returns false when there is
     * no client, and a null tag throws once there is any call to compare.
     */
    public final boolean isRequestPending(String tag) {
        if (httpClient == null) {
            return false;
        }
        AtomicBoolean pending = new AtomicBoolean(false);
        for (Call call : httpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                pending.set(true);
                break;
            }
        }
        if (!pending.get()) {
            // The do-while returns false as soon as the queue is exhausted and leaves the loop
            // only on a match, which then sets the flag.
            Iterator queued = httpClient.dispatcher().queuedCalls().iterator();
            do {
                if (!queued.hasNext()) {
                    return pending.get();
                }
            } while (!tag.equals(((Call) queued.next()).request().tag()));
            pending.set(true);
        }
        return pending.get();
    }

    /**
     * A null config is ignored. Otherwise the config is stored, and RepositoryTask kind 0 starts
     * only when no download call is running or queued; if one is, the seven actions below are
     * broadcast instead.
     */
    public final void setConfig(ServerConfig config) {
        BaseApp context = this.context;
        if (config == null) {
            return;
        }
        this.config = config;
        if (hasPendingCalls()) {
            context.sendBroadcast(new Intent("ACTION_LIVE_CATEGORY_LOADED"));
            context.sendBroadcast(new Intent("ACTION_VOD_CATEGORY_LOADED"));
            context.sendBroadcast(new Intent("ACTION_SERIES_CATEGORY_LOADED"));
            context.sendBroadcast(new Intent("ACTION_SIMPLE_LIVE_LOADED"));
            context.sendBroadcast(new Intent("ACTION_SIMPLE_VOD_LOADED"));
            context.sendBroadcast(new Intent("ACTION_SIMPLE_SERIES_LOADED"));
            context.sendBroadcast(new Intent("ACTION_ALL_STREAM_LOAD_COMPLETE"));
            return;
        }
        // No lifecycle owner and no callback are passed, so the task is tied to no lifecycle and
        // nothing here receives its outcome.
        runInBackground(null, new RepositoryTask(this, 0, config), null);
    }

    /**
     * Sends the action as an implicit broadcast and, when receiverClass is set, again as an
     * explicit intent aimed at that class. Since Android 8.0, most manifest-declared receivers
     * only get the explicit one.
     */
    public final void broadcast(String action) {
        Context context = this.context;
        context.sendBroadcast(new Intent(action));
        Class receiver = this.receiverClass;
        if (receiver != null) {
            Intent intent = new Intent(context, receiver);
            intent.setAction(action);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Each call creates a new mapper and client and enqueues one request per urlMap entry, each
     * with its own CatalogueDownloadCallback holding that entry. It then starts a
     * RunnableDispatcher of kind 7 on a new thread. Calls made on an earlier client are not
     * cancelled, and an entry value that is not a String throws ClassCastException.
     */
    public final void startSync() {
        if (urlMap == null) {
            return;
        }
        // jsonMapper is assigned before any call is enqueued, so the response callbacks can parse
        // with it.
        jsonMapper = new n_2();
        httpClient = new OkHttpClient();
        for (Map.Entry entry : (Set<Map.Entry>) this.urlMap.entrySet()) {
            Request request = new Request.Builder().url((String) entry.getValue()).tag(entry.getKey()).build();
            httpClient.newCall(request).enqueue(new CatalogueDownloadCallback(this, 6, entry));
        }
        new Thread(new RunnableDispatcher(7, this)).start();
    }

    // Runs the callable on fc.f_2.b and hands its outcome to the callback; tied to the owner's lifecycle when one is given.
    public static void runInBackground(u_2 owner, Callable action, ResultCallback callback) {
        mb.a_2 disposable;
        // Without an owner nothing is tied to a lifecycle. With one, a LifecycleDisposer holding a
        // new mb.a_2 is registered on owner.n() before any subscribing.
        if (owner == null) {
            disposable = null;
        } else {
            disposable = new mb.a_2(0);
            owner.n().a(new LifecycleDisposer(disposable));
        }
        xb.a_2 observable = new xb.a_2(action);
        w_2 schedulers = fc.f_2.b;
        qb.g_2.b(schedulers, "scheduler is null");
        // Both schedulers are checked for null before anything is built, so a missing scheduler
        // fails with a NullPointerException and no work starts.
        lb.e_2 androidScheduler = lb.b_2.a;
        if (androidScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The same callback is wrapped twice, mode 0 as the first handler and mode 1 as the
        // second, and both go into one sb.g_2.
        CallbackConsumer onSuccess = new CallbackConsumer(callback, 0);
        CallbackConsumer onError = new CallbackConsumer(callback, 1);
        sb.g_2 observer = new sb.g_2(onSuccess, onError);

        try {
            xb.b_2 subscriber = new xb.b_2(observer, androidScheduler);
            try {
                xb.c_2 subscribing = new xb.c_2(subscriber, observable);
                subscriber.onSubscribe(subscribing);
                // The subscription reaches the worker scheduler only after onSubscribe, and the
                // returned value is passed together with subscribing.u to pb.b_2.c.
                mb.b_2 current = schedulers.c(subscribing);
                mb.c_2 upstream = subscribing.u;
                pb.b_2.c(upstream, current);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                t5.e_2.K(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable t2) {
            t5.e_2.K(t2);
            NullPointerException npe2 = new NullPointerException("subscribeActual failed");
            npe2.initCause(t2);
            throw npe2;
        }
        // The observer joins the lifecycle's mb.a_2 only after subscription succeeded; if
        // subscription threw, nothing is added.
        if (disposable != null) {
            disposable.a(observer);
        }
    }

    /**
     * Inserts one categories row per element read from reader, tagged with categoryType.
     * jsonMapper must already exist, and the count column is left unset.
     */
    public static void insertCategories(XtreamRepository repository, w9.a_2 reader, String categoryType) {
        reader.a();
        while (reader.L()) {
            n_2 mapper = repository.jsonMapper;
            BaseCategory category = (BaseCategory) mapper.c(reader, TypeToken.get(BaseCategory.class));

            TaggedDelegate database = repository.database;

            // A null id or name becomes an empty string, while a null parent id goes through
            // escapeSql and is stored as the text null.
            String categoryId = category.getCategoryId() != null ? category.getCategoryId().replace("'", "''") : "";

            String categoryName = category.getCategoryName() != null ? category.getCategoryName().replace("'", "''") : "";
            // is_adult is 1 when AdultFilter.isAdult accepts the category name and 0 otherwise,
            // and it is written unquoted.
            String sql = "INSERT INTO categories (category_id, category_name, parent_id, type, is_adult) VALUES " + "('" + categoryId + "', '" + categoryName + "', '" + escapeSql(category.getParentId()) + "', '" + escapeSql(categoryType) + "', " + (AdultFilter.isAdult(category.getCategoryName()) ? 1 : 0) + ")";

            database.execSql(sql);
        }

        reader.z();
    }

    /**
     * Reads streamClass objects from reader into the table that matches the class, using multi-row
     * INSERT statements instead of one statement per row.
     */
    public static void insertStreams(XtreamRepository repository, w9.a_2 reader, Class streamClass) {
        String table;

        if (streamClass == SimpleLiveStream.class) {
            table = "INSERT INTO live_streams (name, stream_id, stream_icon, epg_channel_id, is_adult, category_id, tv_archive, added) VALUES ";
        } else if (streamClass == SimpleVodStream.class) {
            table = "INSERT INTO vod_streams (name, stream_id, stream_icon, rating, rating_5based, is_adult, category_id, tmdb, container_extension, added) VALUES ";
        } else if (streamClass == SimpleSeries.class) {
            table = "INSERT INTO series (name, series_id, cover, rating, rating_5based, tmdb, category_id, releaseDate, last_modified) VALUES ";
        } else {
            table = "";
        }

        StringBuilder sql = new StringBuilder(table);
        reader.a();

        // The outer loop runs once; it always returns at its end.
        while (true) {
            int count = 0;
            while (reader.L()) {
                n_2 mapper = repository.jsonMapper;

                IBaseStream stream = (IBaseStream) mapper.c(reader, TypeToken.get(streamClass));
                // Every row after the first in a batch is preceded by a comma, so the VALUES list
                // stays well formed.
                if (count > 0) {
                    sql.append(",");
                }

                if (stream instanceof SimpleLiveStream) {
                    SimpleLiveStream live = (SimpleLiveStream) stream;
                    sql.append("('");
                    sql.append(live.getName().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(live.getStreamId()));
                    sql.append("', ");
                    sql.append("'");
                    // The icon and EPG id fall back to an empty string when null, while fields
                    // passed through escapeSql, such as the stream id and added, store the text
                    // null instead.
                    sql.append(live.getStreamIcon() != null ? live.getStreamIcon().replace("'", "''") : "");
                    sql.append("', ");
                    sql.append("'");
                    sql.append(live.getEpgChannelId() != null ? live.getEpgChannelId().replace("'", "''") : "");
                    sql.append("', ");
                    // is_adult and tv_archive are appended as bare numbers, not quoted strings.
                    sql.append(live.getIsAdult());
                    sql.append(", ");
                    sql.append("'");
                    sql.append(live.getCategoryId().replace("'", "''"));
                    sql.append("', ");
                    sql.append(live.getTvArchive());
                    sql.append(", ");
                    sql.append("'");
                    sql.append(escapeSql(live.getAdded()));
                    sql.append("')");

                } else if (stream instanceof SimpleVodStream) {
                    SimpleVodStream vod = (SimpleVodStream) stream;
                    sql.append("('");
                    sql.append(vod.getName().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(vod.getStreamId()));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(vod.getStreamIcon() != null ? vod.getStreamIcon().replace("'", "''") : "");
                    sql.append("', ");
                    sql.append("'");
                    sql.append(vod.getRating() != null ? vod.getRating().replace("'", "''") : "");
                    sql.append("', ");
                    sql.append("'");
                    sql.append(vod.getRating5based().replace("'", "''"));
                    sql.append("', ");
                    sql.append(vod.getIsAdult());
                    sql.append(", ");
                    sql.append("'");
                    sql.append(vod.getCategoryId().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(vod.getTmdb().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(vod.getContainerExtension() != null ? vod.getContainerExtension().replace("'", "''") : "");
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(vod.getAdded()));
                    sql.append("')");

                } else if (stream instanceof SimpleSeries) {
                    SimpleSeries series = (SimpleSeries) stream;
                    sql.append("('");
                    sql.append(series.getName().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(series.getSeriesId()));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(series.getCover().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(series.getRating().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(series.getRating5based().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(series.getTmdb().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(series.getCategoryId().replace("'", "''"));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(series.getReleaseDate()));
                    sql.append("', ");
                    sql.append("'");
                    sql.append(escapeSql(series.getLast_modified()));
                    sql.append("')");
                }

                // Rows are written as one multi-row INSERT per 5000 entries.
                count++;
                // For example, 12001 rows produce two statements of 5000 here and a final one of
                // 2001 after the loop; the builder restarts from the table prefix each time.
                if (count >= 5000) {
                    repository.database.execSql(sql.toString());
                    sql.setLength(0);
                    sql.append(table);
                    count = 0;
                }
            }

            // Skipped for an empty array, so a prefix without any values is never executed.
            if (count > 0) {
                repository.database.execSql(sql.toString());
            }

            reader.z();
            return;
        }
    }

    // Doubles single quotes so a value stays inside its SQL string literal.
    private static String escapeSql(Object value) {
        // Unlike the StreamQueryTask version, this turns null into the text null instead of
        // keeping it null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Maps one live_streams row back to a model. stream_id is read with getInt although it is
     * stored as TEXT, so SQLite converts it, and URLs are built from config as it is at that
     * moment.
     */
    public final SimpleLiveStream readLiveStream(Cursor cursor) {
        SimpleLiveStream stream = new SimpleLiveStream();
        stream.setName(cursor.getString(cursor.getColumnIndex("name")));
        stream.setStreamId(cursor.getInt(cursor.getColumnIndex("stream_id")));
        stream.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        stream.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        stream.setIsAdult(cursor.getInt(cursor.getColumnIndex("is_adult")));
        stream.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        stream.setTvArchive(cursor.getInt(cursor.getColumnIndex("tv_archive")));
        stream.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        stream.buildUrls(this.config);
        return stream;
    }

    /**
     * Static because it needs no config: the result is a Series instance and no URL is built.
     */
    public static SimpleSeries readSeries(Cursor cursor) {
        SimpleSeries series = new Series();
        series.setName(cursor.getString(cursor.getColumnIndex("name")));
        series.setSeriesId(cursor.getInt(cursor.getColumnIndex("series_id")));
        series.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        series.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        series.setRating5based(cursor.getString(cursor.getColumnIndex("rating_5based")));
        series.setTmdb(cursor.getString(cursor.getColumnIndex("tmdb")));
        series.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        series.setLast_modified(cursor.getString(cursor.getColumnIndex("last_modified")));
        series.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        return series;
    }

    /**
     * Uses the same column mapping for vod_streams, and buildUrl uses the current config.
     */
    public final SimpleVodStream readVodStream(Cursor cursor) {
        SimpleVodStream stream = new SimpleVodStream();
        stream.setName(cursor.getString(cursor.getColumnIndex("name")));
        stream.setStreamId(cursor.getInt(cursor.getColumnIndex("stream_id")));
        stream.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        stream.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        stream.setRating5based(cursor.getString(cursor.getColumnIndex("rating_5based")));
        stream.setIsAdult(cursor.getInt(cursor.getColumnIndex("is_adult")));
        stream.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        stream.setTmdb(cursor.getString(cursor.getColumnIndex("tmdb")));
        stream.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        stream.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        stream.buildUrl(this.config);
        return stream;
    }

    /**
     * parent_id is read as an int, so SQLite turns stored text that is not a number, such as null,
     * into 0. count, which insertCategories leaves unset, reads as 0 when NULL.
     */
    public static BaseCategory readCategory(Cursor cursor) {
        BaseCategory category = new BaseCategory();
        category.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        category.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        category.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
        category.setIs_adult(cursor.getInt(cursor.getColumnIndex("is_adult")));
        category.setStream_count(cursor.getInt(cursor.getColumnIndex("count")));
        category.setType(cursor.getString(cursor.getColumnIndex("type")));
        return category;
    }
}
