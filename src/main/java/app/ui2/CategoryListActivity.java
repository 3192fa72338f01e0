/*
 * Base screen for a category list. setupList attaches the ListView's listeners and can request the
 * category list from the server. loadCategoryData fetches a category map in the background and
 * hands it to the adapter through MapResultCallback. categoryAction is set in setupList and picks
 * the content type for both requests, so loadCategoryData does nothing until setupList has run and
 * an adapter holds items. onCreate finishes the screen when no server is stored; otherwise it
 * registers receiver for BROADCAST_ACTION_CATEGORY_ORDER_UPDATE, and onDestroy releases it.
 */
package app.ui2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import com.evroza.app.App;
import com.garmenix.lib.api.ApiClient;
import app.splash.ScreenCallback;
import app.tasks.CategoriesRequestCallback;
import app.tasks.DispatchReceiver;
import app.tasks.ReceiverCompat;
import app.ui.FocusChangeDispatcher;
import app.ui.ResultHandler;
import app.ui.adapter.LiveStreamAdapter;
import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.ServerConfig;
import app.xtream.sync.XtreamRepository;
import e.g_2;
import app.holder.b_2;

import java.util.ArrayList;

public abstract class CategoryListActivity extends AccountBaseActivity {
    /**
     * Expected to be ACTION_SIMPLE_VOD_LOADED, ACTION_SIMPLE_LIVE_LOADED or
     * ACTION_SIMPLE_SERIES_LOADED. Any other value matches no case in the switches below.
     * ItemLongClickHandler also derives the sort-order key from it.
     */
    public String categoryAction;
    public ListView listView;
    /**
     * Stays null until something assigns it, for example ListResultCallback. loadCategoryData does
     * nothing while it is null or empty.
     */
    public LiveStreamAdapter adapter;
    /**
     * Built once in the constructor. ItemLongClickHandler kind 0 hands the category actions dialog
     * intent to it.
     */
    public final g_2 resultLauncher;
    /**
     * Registered in onCreate for the category order update broadcast and released in onDestroy.
     */
    public final DispatchReceiver receiver;

    public CategoryListActivity() {
        super(0);
        b_2 contract = new b_2(1);
        this.resultLauncher = u(new ResultHandler(28, this), contract);
        this.receiver = new DispatchReceiver(6, this, false);
    }

    /**
     * Stores the list and the action, then attaches focus, click, long-click and selection
     * listeners. The selection listener casts the list's adapter to ItemAdapter, so any adapter
     * set later must be one. Long-click kind 0 casts this activity back and reads categoryAction.
     */
    public final void setupList(ListView listView, String action, boolean loadCategories) {
        this.listView = listView;
        this.categoryAction = action;
        listView.setOnFocusChangeListener(new FocusChangeDispatcher(3, this));
        this.listView.setOnItemClickListener(new ItemClickListener(this, 0));
        this.listView.setOnItemLongClickListener(new ItemLongClickHandler(this, 0));
        this.listView.setOnItemSelectedListener(new ItemSelectionListener());
        // When loadCategories is false, only the listeners are wired and no categories are
        // requested.
        if (loadCategories) {
            // With no stored server, the listeners stay attached, a toast is shown and no request
            // is sent.
            ServerConfig server = App.instance.readServer();
            if (server == null) {
                showToast("invalid server");
                return;
            }
            // Dereferences categoryAction, so a null action throws NullPointerException before any
            // request is made.
            this.categoryAction.getClass();
            String categoryType = "";
            char c = '\uffff';
            switch (this.categoryAction) {
                case "ACTION_SIMPLE_VOD_LOADED":
                    c = 0;
                    break;
                case "ACTION_SIMPLE_LIVE_LOADED":
                    c = 1;
                    break;
                case "ACTION_SIMPLE_SERIES_LOADED":
                    c = 2;
                    break;
            }
            switch (c) {
                case 0:
                    categoryType = "VOD";
                    break;
                case 1:
                    categoryType = "LIVE";
                    break;
                case 2:
                    categoryType = "SERIES";
                    break;
            }
            // Progress is shown before the request. ScreenCallback kind 1 wraps this activity and
            // is handed, with the client and categoryType, to CategoriesRequestCallback for the
            // outcome.
            showProgress(true);
            ApiClient apiClient = App.instance.getApiClient();
            // The server's name is sent as the account name of the request.
            String accountName = server.name;
            ScreenCallback screenCallback = new ScreenCallback(1, this);
            apiClient.api.getSortedCategories(accountName, categoryType).enqueue(new CategoriesRequestCallback(apiClient, screenCallback, true, categoryType));
        }
    }

    /**
     * Works only with a non-blank categoryAction and an adapter holding at least one item;
     * otherwise it returns without work.
     */
    public final void loadCategoryData() {
        if (this.categoryAction != null && !this.categoryAction.trim().isEmpty()) {
            LiveStreamAdapter liveStreamAdapter = this.adapter;
            if (liveStreamAdapter != null && liveStreamAdapter.getCount() > 0) {
                // Numbers the actions differently from setupList: LIVE is 0, VOD is 1 and SERIES
                // is 2. Each number selects the CategoryLoadTask code and the MapResultCallback
                // kind. For example, VOD runs task code 0 with callback kind 1.
                char c = '\uffff';
                String str = this.categoryAction;
                switch (str) {
                    case "ACTION_SIMPLE_VOD_LOADED":
                        c = 1;
                        break;
                    case "ACTION_SIMPLE_LIVE_LOADED":
                        c = 0;
                        break;
                    case "ACTION_SIMPLE_SERIES_LOADED":
                        c = 2;
                        break;
                }
                switch (c) {
                    case 0:
                        XtreamRepository categoryLoader = App.instance.getCategoryLoader();
                        MapResultCallback mapCallback = new MapResultCallback(this, 0);
                        // Dereferences the loader, so a null loader throws NullPointerException
                        // before the task is scheduled.
                        categoryLoader.getClass();
                        // The task runs with this activity passed along, and its map result goes
                        // to MapResultCallback, which replaces the adapter's category map.
                        XtreamRepository.runInBackground(this, new CategoryLoadTask(categoryLoader, 15), mapCallback);
                        return;
                    case 1:
                        XtreamRepository categoryLoader2 = App.instance.getCategoryLoader();
                        MapResultCallback mapCallback2 = new MapResultCallback(this, 1);
                        categoryLoader2.getClass();
                        XtreamRepository.runInBackground(this, new CategoryLoadTask(categoryLoader2, 0), mapCallback2);
                        return;
                    case 2:
                        XtreamRepository categoryLoader3 = App.instance.getCategoryLoader();
                        MapResultCallback mapCallback3 = new MapResultCallback(this, 2);
                        categoryLoader3.getClass();
                        XtreamRepository.runInBackground(this, new CategoryLoadTask(categoryLoader3, 12), mapCallback3);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Finishing before the registration below means a screen without a server never registers
        // the receiver.
        if (App.instance.readServer() == null) {
            finish();
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_CATEGORY_ORDER_UPDATE");
        // API 33 added export flags to receiver registration, so newer devices go through
        // ReceiverCompat.registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(this, this.receiver, intentFilter);
        } else {
            registerReceiver(this.receiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is registered only when onCreate found a server.
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered. The catch absorbs it so that super.onDestroy still runs.
            unregisterReceiver(this.receiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    public abstract ArrayList getItems();

    public abstract void onDataLoaded(Object obj);

    @Override
    public final void onMoviesWatchingStatusRequired(Intent intent) {
        // Any intent with a non-blank action reloads the category map; the action text itself is
        // not compared.
        String action = intent.getAction();
        if (action != null && !action.trim().isEmpty()) {
            loadCategoryData();
        }
    }
}
