package app.network;

import android.database.sqlite.SQLiteDatabase;

import app.xtream.sync.XtreamRepository;

import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import w9.a_2;

/**
 * Answer of one catalogue download of the sync (kind 6): the entry's key is the broadcast that
 * names what was asked for. The JSON array replaces that part of the local catalogue, then the
 * broadcast goes out. A failed download leaves the old rows and sends nothing.
 */
public final class CatalogueDownloadCallback implements Callback {
    public final XtreamRepository repository;
    public final int kind;
    public final Map.Entry entry;

    public CatalogueDownloadCallback(XtreamRepository repository, int kind, Map.Entry entry) {
        this.repository = repository;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String action = (String) this.entry.getKey();
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                return;
            }
            a_2 reader = new a_2(body.charStream());
            SQLiteDatabase db = (SQLiteDatabase) this.repository.database.delegate;
            switch (action) {
                case "ACTION_LIVE_CATEGORY_LOADED":
                    replaceCategories(db, reader, "LIVE");
                    break;
                case "ACTION_VOD_CATEGORY_LOADED":
                    replaceCategories(db, reader, "VOD");
                    break;
                case "ACTION_SERIES_CATEGORY_LOADED":
                    replaceCategories(db, reader, "SERIES");
                    break;
                case "ACTION_SIMPLE_LIVE_LOADED":
                    db.delete("live_streams", null, null);
                    XtreamRepository.insertStreams(this.repository, reader, SimpleLiveStream.class);
                    break;
                case "ACTION_SIMPLE_VOD_LOADED":
                    db.delete("vod_streams", null, null);
                    XtreamRepository.insertStreams(this.repository, reader, SimpleVodStream.class);
                    break;
                default:
                    db.delete("series", null, null);
                    XtreamRepository.insertStreams(this.repository, reader, SimpleSeries.class);
                    break;
            }
        } catch (Exception e) {
            // not a JSON array (an answer like an auth failure is an object): nothing is announced
            e.printStackTrace();
            return;
        }
        this.repository.broadcast(action);
    }

    public final void replaceCategories(SQLiteDatabase db, a_2 reader, String type) {
        db.delete("categories", "type = ?", new String[]{type});
        XtreamRepository.insertCategories(this.repository, reader, type);
    }
}
