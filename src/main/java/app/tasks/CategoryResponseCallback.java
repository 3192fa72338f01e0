package app.tasks;

import app.widget.SelectableListView;
import app.widget.SelectionListener;

import com.garmenix.lib.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes answers nothing waits for: the categories saved after a download (the next download saves
 * them again), and the selection moving in the home history row (kind 17), which the row shows
 * by itself.
 */
public final class CategoryResponseCallback implements Callback, SelectionListener {
    public final ApiClient client;
    public final int kind;

    public CategoryResponseCallback(ApiClient client) {
        this.client = client;
        this.kind = 0;
    }

    public CategoryResponseCallback(int kind) {
        this.client = null;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onSelectionChanged(SelectableListView view, int position) {
    }

    @Override
    public final void onItemClick(SelectableListView view, int position) {
    }
}
