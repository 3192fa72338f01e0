package app.favorites;

import android.text.SpannableStringBuilder;

import app.api.ApiClient;
import app.callback.BaseCallback;
import app.category.CategoryErrorHandler;
import app.category.CategorySyncState;
import app.ui2.AccountBaseActivity;
import app.ui2.SingleMovieCallbacks;

import com.calroria.xtream.api.model.vodinfo.Info;
import com.calroria.xtream.api.model.vodinfo.VodInfo;
import com.calroria.xtream.data.ContentDownloadService;
import com.evroza.app.activity.SingleMovieActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of panel calls that have no slot in BaseCallback. The kind fixes the callback's type:
 * 11 a movie's details (get_vod_info) for SingleMovieCallbacks, 13 the VOD categories of the full
 * download for CategoryErrorHandler.
 */
public final class FavoriteManager implements Callback {
    public final ApiClient client;
    public final int kind;
    public final BaseCallback callback;

    public FavoriteManager(ApiClient client, int kind, BaseCallback callback) {
        this.client = client;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        this.callback.hideLoading();
        this.callback.onError(0, new Throwable(ApiClient.trimHost(this.client, t.getMessage())));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.callback.hideLoading();
        if (!response.isSuccessful()) {
            this.callback.onError(response.code(), new Throwable(ApiClient.getErrorMessage(this.client, response.errorBody())));
            return;
        }
        if (this.kind == 11) {
            showVodInfo(((SingleMovieCallbacks) this.callback).activity, (VodInfo) response.body());
            return;
        }
        // The category list of the full download: each category's streams are fetched in turn.
        CategorySyncState sync = ((CategoryErrorHandler) this.callback).sync;
        List categories = (List) response.body();
        sync.retriesLeft = 5;
        sync.vodTotal = categories == null ? 0 : categories.size();
        if (sync.vodTotal == 0) {
            CategorySyncState.reportStatus((ContentDownloadService) sync.service, "vod_categories", "complete", 0, 0);
            return;
        }
        CategorySyncState.syncVodCategories(sync, categories);
    }

    /**
     * Keeps the details for the trailer button and shows plot, genre and cast, the rating and the
     * running time, like the series screen does.
     */
    public static void showVodInfo(SingleMovieActivity activity, VodInfo vodInfo) {
        if (!activity.isActivityAlive() || vodInfo == null) {
            return;
        }
        activity.vodInfo = vodInfo;
        Info info = vodInfo.getInfo();
        if (info == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendSection(text, "Description:\t", info.getPlot(), true);
        appendSection(text, "Category:\t", info.getGenre(), true);
        appendSection(text, "Cast:\t", info.getCast(), false);
        activity.plotView.setText(text);
        activity.imdbView.setText(info.getRating() == null ? "" : info.getRating());
        activity.durationView.setText(info.getFormattedDuration());
    }

    public static void appendSection(SpannableStringBuilder text, String label, String value, boolean separator) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        AccountBaseActivity.appendBoldWhiteText(text, label);
        AccountBaseActivity.appendGrayText(text, value);
        if (separator) {
            text.append("\n\n");
        }
    }
}
