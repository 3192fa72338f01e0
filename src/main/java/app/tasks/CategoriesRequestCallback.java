/*
 * Each answer ends in exactly one onItemsLoaded or onError call on the ScreenCallback, followed by
 * onFinish in every case.
 */
package app.tasks;

import app.splash.ScreenCallback;

import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.CategoryNameSetter;
import com.garmenix.lib.api.CategoryOrderFunction;
import com.garmenix.lib.api.CategoryPredicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the sorted-categories call for a category list: every category is tagged with its
 * stream type, the hidden ones are dropped when visibleOnly, and the rest are put in the user's
 * order before the screen gets them.
 */
public final class CategoriesRequestCallback implements Callback {
    public final ApiClient client;
    public final ScreenCallback callback;
    public final boolean visibleOnly;
    public final String type;

    public CategoriesRequestCallback(ApiClient client, ScreenCallback callback, boolean visibleOnly, String type) {
        this.client = client;
        this.callback = callback;
        this.visibleOnly = visibleOnly;
        this.type = type;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Code 0 marks a call with no HTTP answer; the failure text passes through redactHost with
        // this client first.
        this.callback.onError(0, new Throwable(ApiClient.redactHost(this.client, t.getMessage())));
        this.callback.onFinish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List body = (List) response.body();
            ArrayList categories = new ArrayList();
            if (body != null) {
                // The tag is applied to every item before filtering, so hidden categories are
                // changed too, and the kept ones are the same instances.
                body.forEach(new CategoryNameSetter(this.type, 0));
                for (Object category : body) {
                    // With visibleOnly false every category is kept; otherwise CategoryPredicate
                    // alone decides which are kept.
                    if (!this.visibleOnly || new CategoryPredicate(0).test(category)) {
                        categories.add(category);
                    }
                }
                // Sorted ascending by the int key from CategoryOrderFunction; List.sort is stable,
                // so categories with equal keys keep the panel's order.
                categories.sort(Comparator.comparingInt(new CategoryOrderFunction(0)));
            }
            // A null body still reaches the screen as an empty list rather than as an error.
            this.callback.onItemsLoaded(categories);
        } else {
            this.callback.onError(response.code(), new Throwable(ApiClient.extractErrorMessage(this.client, response.errorBody())));
        }
        this.callback.onFinish();
    }
}
