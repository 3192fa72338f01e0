package favorites;

import android.content.Context;

import app.favorite.FavoriteUpdateCallback;
import app.favorite.FavoritesListener;
import app.favorite.LiveVodFavoritesLoader;
import app.favorite.ProviderHolder;
import app.favorite.ServerSwitchCallback;
import app.xtream.sync.ServerConfig;

import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.App;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourites, kept on the backend per playlist. The lists below hold the last loaded
 * favourites of each type (LIVE, VOD, SERIES) as streams; every change is sent to the backend and
 * the type is then loaded again.
 */
public final class FavoriteManager {
    public static final List liveFavorites = new ArrayList();
    public static final List vodFavorites = new ArrayList();
    public static final List seriesFavorites = new ArrayList();

    public Context context;
    public ApiClient apiClient;

    /**
     * The arguments are the kind and flag of the class this was merged with in the app's build;
     * favourites need neither.
     */
    public FavoriteManager(int kind, boolean flag) {
    }

    public static boolean isFavorite(int id, String type) {
        for (Object item : listFor(type)) {
            if (((IBaseStream) item).getId() == id) {
                return true;
            }
        }
        return false;
    }

    public static List listFor(String type) {
        if ("LIVE".equals(type)) {
            return liveFavorites;
        }
        if ("VOD".equals(type)) {
            return vodFavorites;
        }
        return seriesFavorites;
    }

    /**
     * Loads the favourites of one type for the selected playlist; the listener (may be null) and
     * an ACTION_FAVORITE_LOAD broadcast report the list. VOD and series favourites are asked for
     * with an empty id list, which stands for all of them.
     */
    public final void loadFavorites(String type, FavoritesListener listener) {
        ServerConfig server = App.instance.readServer();
        if (server == null) {
            return;
        }
        listFor(type).clear();
        String serverId = server.name;
        switch (type) {
            case "LIVE":
                this.apiClient.api.getLiveFavorites(serverId)
                        .enqueue(new ApiCallbackHandler(this.apiClient, new LiveVodFavoritesLoader(this, server, listener), 5));
                return;
            case "VOD":
                this.apiClient.api.addVodFavorites(new ArrayList<>(), serverId)
                        .enqueue(new ApiCallbackHandler(this.apiClient, new LiveVodFavoritesLoader(this, server, listener), 6));
                return;
            default:
                this.apiClient.api.addSeriesFavorites(new ArrayList<>(), serverId)
                        .enqueue(new ApiCallbackHandler(this.apiClient, new ServerSwitchCallback(this, 0, listener), 7));
        }
    }

    /**
     * Marks a live channel, movie or series as favourite on the backend.
     */
    public final void add(IBaseStream stream) {
        ServerConfig server = App.instance.readServer();
        if (server == null) {
            return;
        }
        ProviderHolder holder = new ProviderHolder(this);
        if (stream instanceof SimpleLiveStream) {
            SimpleLiveStream live = (SimpleLiveStream) stream;
            LiveStreamHistory item = new LiveStreamHistory();
            item.setStreamId(live.getStreamId());
            item.setName(live.getName());
            item.setCategoryId(live.getCategoryId());
            item.setIsAdult(live.getIsAdult());
            item.setStreamIcon(live.getStreamIcon());
            item.setEpgChannelId(live.getEpgChannelId());
            item.setTvArchive(live.getTvArchive());
            this.apiClient.api.updateLiveFavorite(item, server.name).enqueue(new ApiCallbackHandler(this.apiClient, holder, 8));
        } else if (stream instanceof SimpleVodStream) {
            SimpleVodStream vod = (SimpleVodStream) stream;
            VodStreamHistory item = new VodStreamHistory();
            item.setStreamId(vod.getStreamId());
            item.setName(vod.getName());
            item.setStreamIcon(vod.getStreamIcon());
            item.setCategoryId(vod.getCategoryId());
            item.setContainerExtension(vod.getContainerExtension());
            item.setIsAdult(vod.getIsAdult());
            item.setRating(vod.getRating());
            item.setRating5based(vod.getRating5based());
            this.apiClient.api.updateVodStreamFavorite(item, server.name).enqueue(new ApiCallbackHandler(this.apiClient, holder, 9));
        } else if (stream instanceof SimpleSeries) {
            SimpleSeries series = (SimpleSeries) stream;
            SeriesHistory item = new SeriesHistory();
            item.setSeriesId(series.getSeriesId());
            item.setName(series.getName());
            item.setCover(series.getCover());
            item.setCategoryId(series.getCategoryId());
            item.setRating(series.getRating());
            item.setRating5based(series.getRating5based());
            this.apiClient.api.updateSeriesFavorite(item, server.name).enqueue(new ApiCallbackHandler(this.apiClient, holder, 11));
        }
    }

    /**
     * Removes one favourite: type is LIVE, VOD or SERIES, id the stream or series id.
     */
    public final void remove(String type, String id) {
        ServerConfig server = App.instance.readServer();
        if (server == null) {
            return;
        }
        String path;
        int kind;
        if ("LIVE".equals(type)) {
            path = "live-streams";
            kind = 12;
        } else if ("VOD".equals(type)) {
            path = "vod-streams";
            kind = 13;
        } else {
            path = "series";
            kind = 14;
        }
        this.apiClient.api.removeFavorite(server.name, path, id)
                .enqueue(new ApiCallbackHandler(this.apiClient, new FavoriteUpdateCallback(this, type, kind), kind));
    }

    public final void toggleFavorite(IBaseStream stream) {
        if (isFavorite(stream.getId(), stream.getType())) {
            remove(stream.getType(), String.valueOf(stream.getId()));
        } else {
            add(stream);
        }
    }
}
