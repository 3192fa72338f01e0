/*
 * Broadcast receiver that responds to the live, VOD and series "category loaded" actions. For each
 * one it reads the saved server and runs a CategoryLoadTask in the background. The task gets a
 * per-type number, and a CategoryResultCallback gets a type index of 0, 1 or 2. The static
 * syncCategories turns a list of BaseCategory objects into SortedCategory id-and-name pairs and
 * sends them asynchronously to the API's createSortedCategories, keyed by server name and category
 * type.
 */
package com.garmenix.lib;

import app.tasks.CategoryResponseCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.xtream.sync.XtreamRepository;
import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.ServerConfig;

import com.calroria.xtream.api.model.BaseCategory;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.SortedCategory;

import app.core2.BaseApp;
import app.core2.CategoryResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategoryLoadCompleteReceiver extends BroadcastReceiver {
    /**
     * A receiver declared in the manifest needs a public no-argument constructor so Android can
     * create it.
     */
    public CategoryLoadCompleteReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (intentAction != null) {
            // This first switch only filters. Any action other than the three category actions
            // returns before the server is read.
            switch (intentAction) {
                case "ACTION_LIVE_CATEGORY_LOADED":
                case "ACTION_VOD_CATEGORY_LOADED":
                case "ACTION_SERIES_CATEGORY_LOADED":
                    break;
                default:
                    return;
            }
            // With no saved server, the broadcast is dropped silently.
            ServerConfig server = BaseApp.instance.readServer();
            if (server != null) {
                switch (intentAction) {
                    case "ACTION_LIVE_CATEGORY_LOADED": {
                        XtreamRepository repository = BaseApp.instance.getCategoryLoader();
                        // The index passed here (0 live, 1 VOD, 2 series) tells the callback which
                        // category type the result belongs to.
                        CategoryResultCallback callback = new CategoryResultCallback(this, server, 0);
                        XtreamRepository.runInBackground(null, new CategoryLoadTask(repository, 6), callback);
                        break;
                    }
                    case "ACTION_VOD_CATEGORY_LOADED": {
                        XtreamRepository repository = BaseApp.instance.getCategoryLoader();
                        CategoryResultCallback callback = new CategoryResultCallback(this, server, 1);
                        XtreamRepository.runInBackground(null, new CategoryLoadTask(repository, 14), callback);
                        break;
                    }
                    case "ACTION_SERIES_CATEGORY_LOADED": {
                        XtreamRepository repository = BaseApp.instance.getCategoryLoader();
                        CategoryResultCallback callback = new CategoryResultCallback(this, server, 2);
                        XtreamRepository.runInBackground(null, new CategoryLoadTask(repository, 10), callback);
                        break;
                    }
                }
            }
        }
    }

    public static void syncCategories(CategoryLoadCompleteReceiver receiver, String categoryType, ServerConfig serverConfig, List list) {
        // The list is raw, so each element is cast to BaseCategory, and any other element type
        // throws a ClassCastException.
        ArrayList sortedCategories = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BaseCategory baseCategory = (BaseCategory) it.next();
            sortedCategories.add(
                    new SortedCategory(baseCategory.getCategoryId(), baseCategory.getCategoryName()));
        }
        // An empty input list produces no SortedCategory objects, so no request is sent.
        if (sortedCategories.isEmpty()) {
            return;
        }
        ApiClient apiClient = BaseApp.instance.getApiClient();
        // enqueue sends the request asynchronously and hands the response to
        // CategoryResponseCallback. serverConfig.name and categoryType identify where the sorted
        // list belongs.
        apiClient.api.createSortedCategories(
                serverConfig.name, categoryType, sortedCategories).enqueue(new CategoryResponseCallback(apiClient));
    }
}
