package com.google.android.gms.internal.measurement;

import app.api.ApiClient;
import app.category.CategoryErrorHandler;
import app.category.CategorySyncState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * R8 merged a Play services helper (an owner v and a pending task u) with the category-list
 * callbacks of CategorySyncState into this class. Kind 10 receives the series categories and kind
 * 11 the live ones; each starts the per-category download queue, and failures go to the error
 * handler held in v.
 */
public final class k4_2 implements Callback {
    public Object u;
    public Object v;
    public final int kind;
    public final ApiClient owner;

    public k4_2(Object v) {
        this.v = v;
        this.kind = -1;
        this.owner = null;
    }

    public k4_2(ApiClient owner, int kind, Object errorHandler) {
        this.owner = owner;
        this.kind = kind;
        this.v = errorHandler;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        ((CategoryErrorHandler) this.v).onError(0, new Throwable(ApiClient.trimHost(this.owner, th.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) {
        CategoryErrorHandler handler = (CategoryErrorHandler) this.v;
        if (!response.isSuccessful()) {
            handler.onError(response.code(), new Throwable(ApiClient.getErrorMessage(this.owner, response.errorBody())));
            return;
        }
        // The queue is a copy, as the sync removes each category from it once done.
        List body = (List) response.body();
        ArrayList pending = body == null ? new ArrayList() : new ArrayList(body);
        CategorySyncState sync = handler.sync;
        sync.retriesLeft = 5;
        if (this.kind == 10) {
            sync.seriesTotal = pending.size();
            CategorySyncState.syncSeriesCategories(sync, pending);
        } else {
            sync.liveTotal = pending.size();
            CategorySyncState.syncLiveCategories(sync, pending);
        }
    }
}
