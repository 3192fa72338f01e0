/*
 * Routes API callback events to the screen that created the instance. Every override switches on
 * mode, casts target to match, and updates that screen, while a mode with no case in an override
 * ignores that event. onFinish hides the progress indicator, and onError reports the failure; on
 * the splash screen, onError also resets the app or redirects by status code. The load callbacks
 * fill adapters from live history, series history or category lists. onItemsLoaded in mode 10
 * builds product cards through populateSubscriptionProducts, and applyWatchProgress sets a movie
 * screen's resume state from a history map keyed by stream id.
 */
package app.splash;

import app.worker.n_2;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.xtream.sync.ServerConfig;

import com.evroza.app.SplashActivity;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerSubtitlesActivity;
import com.evroza.app.activity.PlaylistAddActivity;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SingleMovieActivity;
import com.evroza.app.activity.SingleSeriesActivity;
import com.evroza.app.activity.subscription.LoginActivity;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Product;
import com.garmenix.lib.api.model.VodStreamHistory;

import h1.k0;

import app.ui.base.BaseActivity;

import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.LiveStreamAdapter;

import app.ui.base.ItemAdapter;

import app.ui.settings.ClearHistoryFragment;
import app.ui.settings.ParentLockFragment;

import app.ui2.CategoryListActivity;

import app.subscription.ui.DialogClickHandler;
import app.subscription.ui.ScrollFocusListener;
import app.subscription.ui.ProductItemHolder;

import callback.ApiCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * mode picks both the type target is cast to and the callbacks that act: 0 splash, 1 category list, 2
 * live streams, 3 subtitles, 4 playlist add, 5 series seasons, 7 single series, 9 login, 10
 * subscription products, 11 clear history, 12 parent lock. Any other type throws
 * ClassCastException when a handled callback fires.
 */
public final class ScreenCallback extends ApiCallback {

    /**
     * Fixed at construction, so one instance takes the same branch in every callback for its whole
     * life.
     */
    public final int mode;

    /**
     * Cast again inside each branch rather than once here, so only the branch that actually runs
     * needs target to have the matching type.
     */
    public final Object target;

    public ScreenCallback(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override // ApiCallback
    public void onSuccess() {
        switch (this.mode) {
            case 12:
                // The stored parent password is reset on the shared App.instance.login before the
                // fragment is told, so the new value is in place when the message appears.
                com.evroza.app.App.instance.login.setParentPassword("0000");
                ParentLockFragment fragment = (ParentLockFragment) this.target;
                // The message text comes from fragment.p applied to the parent_password_changed
                // string resource.
                fragment.showToast(fragment.p(R.string.parent_password_changed));
                return;
            default:
        }
    }

    @Override // ApiCallback
    public void onCompleted() {
        // Only mode 11 reacts; every other mode ignores completion.
        switch (this.mode) {
            case 11:
                ((ClearHistoryFragment) this.target).showToast("success");
                return;
            default:
        }
    }

    @Override // ApiCallback
    public void onFinish() {
        // Modes 1, 2, 3, 4, 9, 10, 11 and 12 hide their progress indicator here. Modes 0, 5, 6, 7,
        // 8 and any other value do nothing, so their screens must hide progress elsewhere if they
        // show any.
        switch (this.mode) {
            case 1:
                ((CategoryListActivity) this.target).showProgress(false);
                return;
            case 2:
                ((LiveStreamsActivity) this.target).showProgress(false);
                return;
            case 3:
                ((PlayerSubtitlesActivity) this.target).showProgress(false);
                return;
            case 4:
                ((PlaylistAddActivity) this.target).showProgress(false);
                return;
            case 9:
                ((LoginActivity) this.target).showProgress(false);
                return;
            case 10:
                ((SubscriptionProductsActivity) this.target).showProgress(false);
                return;
            case 11:
                ((ClearHistoryFragment) this.target).showProgress(false);
                return;
            case 12:
                ((ParentLockFragment) this.target).showProgress(false);
                return;
            default:
        }
    }

    @Override // ApiCallback
    public void onError(int code, Throwable th) {
        // Modes 1, 2, 4, 9, 10, 11 and 12 also call th.getMessage(), so th must be non-null for
        // them too. Modes 3, 5, 6, 7 and 8 return without touching th.
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;

                // th must be non-null. With no message, the toast shows the device's android_id in
                // place of the message.
                if (th.getMessage() == null) {
                    android.widget.Toast.makeText(splashActivity, n_2.q("(", code, ") ").append(android.provider.Settings.Secure.getString(com.evroza.app.App.instance.getContentResolver(), "android_id")).toString(), Toast.LENGTH_LONG).show();
                } else {
                    StringBuilder sb = n_2.q("(", code, ") ");
                    sb.append(th.getMessage());
                    android.widget.Toast.makeText(splashActivity, sb.toString(), Toast.LENGTH_LONG).show();
                }
                // On 401 or 403, every stored preference is cleared and the shared apiClient is
                // dropped. The app then restarts at PlaylistAddActivity so that a new server or
                // playlist is entered from scratch.
                if (code == 401 || code == 403) {
                    com.evroza.app.App.instance.getPrefsStore().preferences.edit().clear().apply();
                    com.evroza.app.App.instance.apiClient = null;
                    android.content.Intent intent = new android.content.Intent(splashActivity, com.evroza.app.activity.PlaylistAddActivity.class);

                    // The new screen replaces the whole task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    splashActivity.startActivity(intent);
                } else if (code == 451) {
                    String packageName = splashActivity.getPackageName();
                    try {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + String.valueOf(packageName)));
                        splashActivity.startActivity(marketIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        StringBuilder url = new StringBuilder();
                        url.append("https://play.google.com/store/apps/details?id=");
                        url.append(packageName);
                        String str = url.toString();
                        android.net.Uri uri = Uri.parse(str);
                        android.content.Intent intent = new android.content.Intent(Intent.ACTION_VIEW, uri);
                        splashActivity.startActivity(intent);
                    }
                }
                // Runs for every code, including after a replacement activity has been started, so
                // the splash screen never stays open after an error.
                splashActivity.finish();
                return;
            case 1:
                ((CategoryListActivity) this.target).showToast(th.getMessage());
                return;
            case 2:
                ((LiveStreamsActivity) this.target).showToast(th.getMessage());
                return;
            case 3:
            case 6:
            case 8:
            default:
                // Modes 3, 6 and 8 and unknown modes drop the error silently.
                return;
            case 4:
                ((PlaylistAddActivity) this.target).showToast(th.getMessage());
                return;
            case 5:
            case 7:
                return;
            case 9:
                // Modes 9 and 10 build a long Toast directly rather than calling a showToast
                // helper on the screen.
                android.widget.Toast.makeText((LoginActivity) this.target, th.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 10:
                android.widget.Toast.makeText((SubscriptionProductsActivity) this.target, th.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 11:
                ((ClearHistoryFragment) this.target).showToast(th.getMessage());
                return;
            case 12:
                ((ParentLockFragment) this.target).showToast(th.getMessage());
                return;
        }
    }

    @Override // ApiCallback
    public void onLiveHistoryLoaded(java.util.List list) {
        switch (this.mode) {
            case 2:
                LiveStreamsActivity streamActivity = (LiveStreamsActivity) this.target;
                // The adapter is emptied first, so a missing server or an empty history still
                // leaves no stale rows on screen.
                streamActivity.streamAdapter.setItems(new java.util.ArrayList());
                ServerConfig server = com.evroza.app.App.instance.readServer();
                // Returning here skips the delayed task and the emptyView update as well. This
                // check must come before the loop because buildUrls needs a server.
                if (server == null) {
                    streamActivity.showToast("No server selected.");
                } else {
                    // An empty history keeps the cleared adapter but still posts the delayed task
                    // and updates emptyView, with a count of 0.
                    if (!list.isEmpty()) {
                        java.util.ArrayList newList = new java.util.ArrayList();
                        java.util.Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each history entry is copied field by field into a fresh LiveStream,
                            // whose URLs are then built from the current server. The result keeps
                            // the same order as the history list.
                            com.garmenix.lib.api.model.LiveStreamHistory history = (com.garmenix.lib.api.model.LiveStreamHistory) it.next();
                            com.calroria.xtream.api.model.SimpleLiveStream channel = new com.calroria.xtream.api.model.LiveStream();
                            channel.setCategoryId(history.getCategoryId());
                            channel.setStreamId(history.getStreamId());
                            channel.setName(history.getName());
                            channel.setStreamIcon(history.getStreamIcon());
                            channel.setEpgChannelId(history.getEpgChannelId());
                            channel.setTvArchive(history.getTvArchive());
                            channel.setIsAdult(history.getIsAdult());
                            channel.buildUrls(server);
                            newList.add(channel);
                        }
                        streamActivity.streamAdapter.setItems(newList);
                        // Clears any selection, since positions from an earlier list no longer
                        // point to the same channels.
                        streamActivity.streamAdapter.setSelectedPosition(-1);
                    }
                    streamActivity.streamList.postDelayed(new app.ui2.LiveStreamsDelayedTask(streamActivity, 2), 100L);
                    // Receives the adapter count after the rebuild. For example, three history
                    // entries give 3, and an empty history gives 0.
                    streamActivity.emptyView.update("live", streamActivity.streamList, streamActivity.streamAdapter.getCount());
                }
                return;
            default:
        }
    }

    @Override // ApiCallback
    public void onMapLoaded(java.util.HashMap map) {
        // In mode 5, the history for the shown series is looked up by series id and reduced to the
        // episodes of the selected season, keyed by episode number.
        switch (this.mode) {
            case 5:
                SeriesSeasonsActivity seasonsActivity = (SeriesSeasonsActivity) this.target;
                seasonsActivity.history = (com.garmenix.lib.api.model.SeriesHistory) map.get(seasonsActivity.series.getId());
                java.util.HashMap filtered = new java.util.HashMap();
                com.garmenix.lib.api.model.SeriesHistory history = seasonsActivity.history;
                // With no history or no episode list, filtered stays empty, and the adapter is
                // still given that empty map so old marks are cleared.
                if (history != null && history.getEpisodes() != null) {
                    java.util.Iterator it = seasonsActivity.history.getEpisodes().iterator();
                    while (it.hasNext()) {
                        com.garmenix.lib.api.model.EpisodeHistory episode = (com.garmenix.lib.api.model.EpisodeHistory) it.next();
                        // Seasons are matched as text. Season number 2 becomes "2", which matches
                        // a selectedSeason of "2" but not "02".
                        if (episode.getSeasonNumber().toString().equals(seasonsActivity.selectedSeason)) {
                            // Episodes with the same number overwrite each other in the HashMap,
                            // so the last one in iteration order is kept.
                            filtered.put(episode.getEpisodeNumber(), episode);
                        }
                    }
                }
                EpisodeAdapter adapter = seasonsActivity.episodeAdapter;
                adapter.episodeHistories = filtered;
                // The map is replaced rather than merged, and notifyDataSetChanged makes the rows
                // redraw with the new marks.
                adapter.notifyDataSetChanged();
                return;
            case 6:
            default:
                return;
            case 7:
                BaseActivity seriesActivity = (SingleSeriesActivity) this.target;
                seriesActivity.isActivityAlive();
                return;
        }
    }

    @Override // ApiCallback
    public void onItemsLoaded(java.util.List list) {
        switch (this.mode) {
            case 1:
                CategoryListActivity categoryActivity = (CategoryListActivity) this.target;
                // Nothing is updated once the activity is no longer alive, which also skips
                // clearing pendingCategoryId.
                if (categoryActivity.isActivityAlive()) {
                    java.util.ArrayList categories = new java.util.ArrayList(categoryActivity.getItems());
                    // Copies the activity's current items and inserts them at the front of the
                    // incoming list, which must therefore be mutable. For example, 2 existing
                    // items plus 5 loaded ones give 7, with the existing 2 first.
                    list.addAll(0, categories);
                    ItemAdapter itemAdapter = categoryActivity.adapter;
                    // On the first load, the adapter is created from a copy of the combined list
                    // and attached to listView. On later loads, the existing adapter only receives
                    // the new list.
                    if (itemAdapter == null) {
                        LiveStreamAdapter created = new LiveStreamAdapter(categoryActivity, new java.util.ArrayList(list), 0, (byte) 0);
                        categoryActivity.adapter = created;
                        categoryActivity.listView.setAdapter(created);
                    } else {
                        itemAdapter.setItems(list);
                    }

                    // The stored sort order is looked up under a key built from the category
                    // action. For example, an action ACTION_SIMPLE_X_LOADED is cut down to X
                    // before k0.h combines it with "_CATEGORY_ORDER".
                    String orderKey = k0.h(categoryActivity.categoryAction.replace("ACTION_SIMPLE_", "").replace("_LOADED", ""), "_CATEGORY_ORDER");

                    String orderValue = com.evroza.app.App.instance.getPrefsStore().getString(orderKey);
                    if (orderValue != null && !orderValue.trim().isEmpty()) {
                        // The split pattern escapes the pipe because split takes a regex. The
                        // value must hold two integers separated by it, so "1|0" leads to sort(1,
                        // 0, 5).
                        String[] parts = orderValue.split("\\|");
                        categoryActivity.adapter.sort(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 5);
                    }

                    // Selection is cleared before any pending category is picked, so an old
                    // position never survives a reload.
                    categoryActivity.adapter.setSelectedPosition(-1);

                    // If pendingCategoryId matches a category id in list, that row is selected and
                    // clicked. pendingCategoryId is then emptied so this applies to one load only.
                    int selectedPos = -1;
                    String startUrl = com.evroza.app.App.instance.pendingCategoryId;
                    if (startUrl != null && !startUrl.trim().isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            // Every element, including the prepended ones, is cast to
                            // SortedCategory, and its id must be non-null for equals.
                            com.garmenix.lib.api.model.SortedCategory category = (com.garmenix.lib.api.model.SortedCategory) list.get(i);
                            if (category.getCategoryId().equals(com.evroza.app.App.instance.pendingCategoryId)) {
                                selectedPos = i;
                                break;
                            }
                        }
                    }

                    com.evroza.app.App.instance.pendingCategoryId = "";
                    if (selectedPos >= 0) {
                        categoryActivity.listView.setSelection(selectedPos);
                        // Selecting and then clicking the row opens the pending category as if the
                        // user had chosen it. A null view is passed, and the position doubles as
                        // the id.
                        categoryActivity.listView.performItemClick(null, selectedPos, selectedPos);
                    }

                    categoryActivity.listView.requestFocus();
                    // The emptiness check counts the prepended items, so loadCategoryData can run
                    // even when the server returned nothing.
                    if (!list.isEmpty()) {
                        categoryActivity.loadCategoryData();
                    }
                }
                return;
            case 10:
                // Mode 10 builds one product card per entry.
                populateSubscriptionProducts(list);
                return;
            default:
                return;
        }
    }

    public void applyWatchProgress(HashMap histories) {
        // Callable with any histories map; target must be a SingleMovieActivity, and nothing
        // happens once that activity is no longer alive.
        SingleMovieActivity movieActivity = (SingleMovieActivity) this.target;
        if (!movieActivity.isActivityAlive()) {
            return;
        }

        // The defaults are reset first, so a missing or empty map leaves an empty history with
        // zero progress.
        movieActivity.vodHistory = new VodStreamHistory();
        movieActivity.progressBar.setProgress(0);

        if (histories != null && !histories.isEmpty()) {
            // The entry is looked up by the stream's id. If the map lacks that id, vodHistory
            // becomes null and the screen shows watch now.
            movieActivity.vodHistory = (VodStreamHistory) histories.get(movieActivity.vodStream.getId());

            VodStreamHistory history = movieActivity.vodHistory;
            // Resume is offered only when the watched value is at least 60. For example, 59 still
            // shows watch now.
            if (history != null && history.getWatchedMilliSeconds() >= 60) {
                movieActivity.watchButton.setText(movieActivity.getString(R.string.resume));
                // The max is set before the progress, because ProgressBar clamps the progress to
                // the current max. Both long values are narrowed to int.
                movieActivity.progressBar.setMax((int) movieActivity.vodHistory.getTotalMillSeconds());
                movieActivity.progressBar.setProgress((int) movieActivity.vodHistory.getWatchedMilliSeconds());
            } else {
                movieActivity.watchButton.setText(movieActivity.getString(R.string.watch_now));
            }
        } else {
            movieActivity.watchButton.setText(movieActivity.getString(R.string.watch_now));
        }
    }

    public void populateSubscriptionProducts(List products) {
        SubscriptionProductsActivity subActivity = (SubscriptionProductsActivity) this.target;

        // An empty or null list closes the screen after a long toast, so the screen is never left
        // with no cards.
        if (products == null || products.isEmpty()) {
            Toast.makeText(subActivity, "No packages found for this subscription", Toast.LENGTH_LONG).show();
            subActivity.finish();
            return;
        }

        Iterator<Product> itr = products.iterator();
        while (itr.hasNext()) {
            final Product product = itr.next();

            // The card is inflated with attachToRoot set to false so that it takes
            // productsLayout's layout params. The explicit addView then adds it exactly once.
            View view = LayoutInflater.from(subActivity).inflate(R.layout.item_subscription_product,
                    subActivity.productsLayout, false);
            subActivity.productsLayout.addView(view);

            ProductItemHolder focusInfo = new ProductItemHolder();
            focusInfo.root = view;

            TextView name = (TextView) view.findViewById(R.id.txtProductName);
            TextView price = (TextView) view.findViewById(R.id.txtPrice);
            TextView period = (TextView) view.findViewById(R.id.txtPeriod);
            TextView description = (TextView) view.findViewById(R.id.txtDescription);
            TextView btnSubscribe = (TextView) view.findViewById(R.id.btnSubscribe);

            name.setText(product.getName());
            description.setText(product.getDescription());
            // The price reads as the discounted price, a space and the currency code. For example,
            // 9.99 and EUR give "9.99 EUR".
            price.setText(product.getPriceAfterDiscount() + " " + product.getCurrency());
            // For example, duration 3 with unit month gives "For 3 month(s)".
            period.setText("For " + product.getDuration() + " " + product.getDurationUnit() + "(s)");

            View viewBtn = view.findViewById(R.id.btnSubscribe);
            // The holder keeps the card's root view, so the focus listener can act on the whole
            // card when its button gains focus.
            viewBtn.setOnFocusChangeListener(new ScrollFocusListener(subActivity, focusInfo));
            // Each click handler captures its own product, so pressing a card's button acts on
            // that card's product.
            viewBtn.setOnClickListener(new DialogClickHandler(subActivity, product, 2));
        }
        // Initial focus on the first card
        subActivity.productsLayout.getChildAt(0).requestFocus();
    }
}
