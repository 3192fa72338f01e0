package com.evroza.app.dialog.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.player.ui.CategoryListAdapter;
import app.player.ui.ChannelBrowserCallback;
import app.ui.adapter.LiveStreamAdapter;
import app.ui2.ItemClickListener;
import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.base.BaseActivity;

import java.util.List;

/**
 * Side panel listing the live channels of one category, with an "All Categories" button that
 * switches to the live category list. A channel click broadcasts it to the live screen
 * (ItemClickListener kind 9).
 */
public class PlayerChannelBrowserDialog extends BaseActivity {

    public static final int DEFAULT_CHANNEL = 0;

    public List categories;
    public List streams;

    /** The channel now playing; the stream list marks it. */
    public int selectedId;
    public String categoryId;

    public View contentLayout;
    public TextView categoriesButton;
    public ListView streamList;
    public View loadProgress;

    public CategoryListAdapter categoryAdapter;
    public LiveStreamAdapter streamAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        selectedId = intent.getIntExtra("CHANNEL_ID", 0);
        categoryId = intent.getStringExtra("CATEGORY_ID");

        setContentView(R.layout.dialog_player_browser);

        PlayerVodBrowserDialog.pinToStart(getWindow());

        contentLayout = findViewById(R.id.layoutContent);
        streamList = (ListView) findViewById(R.id.streamList);
        categoriesButton = (TextView) findViewById(R.id.btnCategories);
        loadProgress = findViewById(R.id.streamLoadProgress);

        categoriesButton.setText("All Categories");
        categoriesButton.setOnClickListener(view -> loadCategories());

        streamList.setOnItemClickListener(new ItemClickListener(this, 9));

        // The playing channel's category is listed first (ChannelBrowserCallback mode 1).
        setLoading(true);
        XtreamRepository repository = App.instance.getCategoryLoader();
        XtreamRepository.runInBackground(this, new StreamQueryTask(repository, categoryId, 4), new ChannelBrowserCallback(this, 1));
    }

    /** Reads the live categories from the local catalogue (ChannelBrowserCallback mode 0). */
    public final void loadCategories() {
        setLoading(true);
        XtreamRepository repository = App.instance.getCategoryLoader();
        XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 6), new ChannelBrowserCallback(this, 0));
    }

    public final void showCategories() {
        setLoading(false);
        // The adapter reads categories live, so it is built once and reused.
        if (categoryAdapter == null) categoryAdapter = new CategoryListAdapter(this, 0);
        streamList.setAdapter(categoryAdapter);
        categoriesButton.setVisibility(View.GONE);
    }

    public final void setLoading(boolean loading) {
        // Exactly one of the progress view and the content is visible.
        loadProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);

        // Once the content is back, the list takes the D-pad focus.
        if (!loading) streamList.postDelayed(streamList::requestFocus, 500);
    }
}
