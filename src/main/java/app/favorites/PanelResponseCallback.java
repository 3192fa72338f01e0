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
import com.evroza.app.activity.SingleMovieActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of panel calls that have no slot in BaseCallback: a movie's details (get_vod_info) for
 * SingleMovieCallbacks, or a category list of the full download for its CategoryErrorHandler
 * (handler type 0 live, 1 VOD, 2 series; kinds 11, 13 and 10 in the download).
 */
public final class PanelResponseCallback implements Callback {
    public final ApiClient client;
    public final int kind;
    public final BaseCallback callback;

    public PanelResponseCallback(ApiClient client, int kind, BaseCallback callback) {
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
        if (this.callback instanceof SingleMovieCallbacks) {
            showVodInfo(((SingleMovieCallbacks) this.callback).activity, (VodInfo) response.body());
            return;
        }
        // The category list of the full download: each category's streams are fetched in turn.
        CategoryErrorHandler handler = (CategoryErrorHandler) this.callback;
        CategorySyncState sync = handler.sync;
        List categories = (List) response.body();
        int total = categories == null ? 0 : categories.size();
        sync.retriesLeft = 5;
        if (handler.type == 0) {
            sync.liveTotal = total;
            CategorySyncState.syncLiveCategories(sync, categories);
        } else if (handler.type == 1) {
            sync.vodTotal = total;
            CategorySyncState.syncVodCategories(sync, categories);
        } else {
            sync.seriesTotal = total;
            CategorySyncState.syncSeriesCategories(sync, categories);
        }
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
