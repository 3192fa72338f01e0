/*
 * Searches live streams, movies or series in the locally held Xtream repository and lists the
 * matches in a grid. The three filter buttons, the text watcher and the editor-action listener are
 * all built with this activity. search() clears the previous results, rejects blank or
 * one-character queries, then runs a StreamQueryTask in the background with a
 * SearchResultsCallback chosen by searchMode. showResults and updateEmptyState are static helpers
 * that take the activity as an argument. Picking a result stores its category and id on
 * App.instance and opens the screen for that stream type.
 */
package com.evroza.app.activity;

import input.SearchTextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AccountBaseActivity;
import app.ui2.ItemClickListener;
import app.ui2.SearchEditorActionListener;
import app.ui2.SearchFilterClickListener;
import app.ui2.SearchResultsCallback;

import app.ui.adapter.StreamAdapter;

import selection.ItemSelectListener;
import selection.SelectableList;

public class SearchActivity extends AccountBaseActivity implements ItemSelectListener
{
    /**
     * Picks the query in search(): 1 runs task kind 2 with callback 0, 2 runs kind 0 with callback
     * 1, 3 runs kind 1 with callback 2, and any other value starts no query. The constructor sets
     * it to 1.
     */
    public int searchMode;
    public static final int DEFAULT_MODE = 0;
    public StreamAdapter resultsAdapter;
    public Handler handler;
    public EditText searchInput;
    public GridView resultsGrid;
    public View emptyView;
    
    public SearchActivity() {
        super(0);
        this.searchMode = 1;
    }
    
    /**
     * A null adapter and an empty adapter are treated the same. Either one shows the empty view
     * and hides the grid.
     */
    public static void updateEmptyState(final SearchActivity searchActivity) {
        if (searchActivity.resultsAdapter != null && searchActivity.resultsAdapter.getCount() > 0) {
            searchActivity.emptyView.setVisibility(View.GONE);
            searchActivity.resultsGrid.setVisibility(View.VISIBLE);
        }
        else {
            searchActivity.emptyView.setVisibility(View.VISIBLE);
            searchActivity.resultsGrid.setVisibility(View.GONE);
        }
    }
    
    /**
     * Sets the column count first, then wraps a copy of the list in a new adapter, so later
     * changes to the caller's list do not reach the grid. The empty view is not touched here;
     * updateEmptyState handles it.
     */
    public static void showResults(final SearchActivity searchActivity, final List list, final int numColumns) {
        searchActivity.resultsGrid.setNumColumns(numColumns);
        searchActivity.resultsAdapter = new StreamAdapter(searchActivity, new ArrayList(list), 1);
        searchActivity.resultsGrid.setAdapter(searchActivity.resultsAdapter);
    }
    
    @Override
    public final void onMoviesWatchingStatusRequired(final Intent intent) {
        // Only hides the progress indicator; it starts no reload.
        this.showProgress(false);
    }
    
    public final void search() {
        // Results are cleared before the input is checked, so a rejected query leaves the empty
        // view showing rather than old results.
        this.resultsGrid.setAdapter(this.resultsAdapter = null);
        this.emptyView.setVisibility(View.VISIBLE);
        this.resultsGrid.setVisibility(View.GONE);
        String s = this.searchInput.getText().toString();
        if (s == null || s.trim().isEmpty()) {
            return;
        }
        // The length check uses the untrimmed text: " a" passes, because it is not blank after
        // trimming and its length is 2.
        if (s.length() < 2) {
            return;
        }
        switch (this.searchMode) {
            case 1: {
                final XtreamRepository repository = App.instance.getCategoryLoader();
                // The query is lowercased in each branch before it is passed to the task.
                s = s.toLowerCase();
                final StreamQueryTask streamQueryTask = new StreamQueryTask(repository, s, 2);
                final SearchResultsCallback searchResultsCallback = new SearchResultsCallback(this, 0);
                // The activity, the task and the result callback all go to the static
                // runInBackground.
                XtreamRepository.runInBackground(this, streamQueryTask, searchResultsCallback);
                break;
            }
            case 2: {
                final XtreamRepository repository2 = App.instance.getCategoryLoader();
                s = s.toLowerCase();
                final StreamQueryTask streamQueryTask2 = new StreamQueryTask(repository2, s, 0);
                final SearchResultsCallback searchResultsCallback2 = new SearchResultsCallback(this, 1);
                XtreamRepository.runInBackground(this, streamQueryTask2, searchResultsCallback2);
                break;
            }
            case 3: {
                final XtreamRepository repository3 = App.instance.getCategoryLoader();
                s = s.toLowerCase();
                final StreamQueryTask streamQueryTask3 = new StreamQueryTask(repository3, s, 1);
                final SearchResultsCallback searchResultsCallback3 = new SearchResultsCallback(this, 2);
                XtreamRepository.runInBackground(this, streamQueryTask3, searchResultsCallback3);
                break;
            }
        }
    }
    
    @Override
    public final void onItemSelected(final SelectableList selectableList, final int position) {
        // A null selection is ignored, so nothing is stored and no screen opens.
        if (selectableList.getSelectedItem() != null) {
            final IBaseStream iBaseStream = (IBaseStream)selectableList.getSelectedItem();
            // The shared App fields are written before the type checks, so a stream that matches
            // none of the three types still overwrites them but opens nothing.
            App.instance.pendingCategoryId = iBaseStream.getCategoryId();
            App.instance.selectedStreamId = iBaseStream.getId();
            if (iBaseStream instanceof SimpleLiveStream) {
                this.startActivity(new Intent(this, LiveStreamsActivity.class));
            }
            else if (iBaseStream instanceof SimpleVodStream) {
                final Intent intent = new Intent(this, GeneralVodActivity.class);
                // Movies and series open the same activity and differ only in this CATEGORY_TYPE
                // extra.
                intent.putExtra("CATEGORY_TYPE", "ACTION_SIMPLE_VOD_LOADED");
                this.startActivity(intent);
            }
            else if (iBaseStream instanceof SimpleSeries) {
                final Intent intent2 = new Intent(this, GeneralVodActivity.class);
                intent2.putExtra("CATEGORY_TYPE", "ACTION_SIMPLE_SERIES_LOADED");
                this.startActivity(intent2);
            }
        }
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search_2);
        this.findViewById(R.id.btnLive).setOnClickListener(new SearchFilterClickListener(this, 0));
        this.findViewById(R.id.btnMovies).setOnClickListener(new SearchFilterClickListener(this, 1));
        this.findViewById(R.id.btnSeries).setOnClickListener(new SearchFilterClickListener(this, 2));
        this.searchInput = (EditText)this.findViewById(R.id.txtSearch);
        this.emptyView = this.findViewById(R.id.layoutEmpty);
        (this.resultsGrid = (GridView)this.findViewById(R.id.gridStreams)).setOnItemClickListener(new ItemClickListener(this, 6));
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        // The initial progress state follows whether the repository still has calls pending when
        // the screen is created.
        this.showProgress(App.instance.getCategoryLoader().hasPendingCalls());
    }
}
