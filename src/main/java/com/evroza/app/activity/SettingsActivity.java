/*
 * Shows the settings sections as a horizontal grid of items, each holding a string key, an icon
 * and a label. Two separate SettingsListener instances, each built with this activity, handle
 * selection and clicks, and a FocusChangeDispatcher handles focus changes. After the adapter is
 * set, a RunnableDispatcher is posted to run 100 ms later.
 */
package com.evroza.app.activity;

import app.ui.FocusChangeDispatcher;
import app.ui.RunnableDispatcher;

import android.os.Bundle;

import com.evroza.oneori.R;
import com.jess.ui.TwoWayGridView;

import java.util.ArrayList;

import app.ui2.AccountBaseActivity;
import app.ui2.SettingsListener;

import app.ui.adapter.LiveStreamAdapter;
import app.ui.adapter.LanguageItem;

public class SettingsActivity extends AccountBaseActivity
{
    public TwoWayGridView sectionsGrid;
    public LiveStreamAdapter sectionsAdapter;

    public SettingsActivity() {
        super(0);
    }
    
    @Override
    public final String getScreenTitle() {
        return this.getString(R.string.settings);
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings_2);
        (this.sectionsGrid = (TwoWayGridView)this.findViewById(R.id.twoWaySections)).setOnFocusChangeListener(new FocusChangeDispatcher(4, this));
        this.sectionsGrid.setOnItemSelectedListener(new SettingsListener(this));
        this.sectionsGrid.setOnItemClickListener(new SettingsListener(this));
        // The order items are added here is the order the adapter receives them.
        final ArrayList list = new ArrayList<>();
        list.add(new LanguageItem("account", R.drawable.ic_account_circle, this.getString(R.string.account_info)));
        list.add(new LanguageItem("parent_lock", R.drawable.ic_lock, this.getString(R.string.parent_lock)));
        // This label and the "Sort And Hide" and "Clear History" labels are fixed strings, not
        // string resources like the other four.
        list.add(new LanguageItem("general", R.drawable.ic_general, "general"));
        list.add(new LanguageItem("language", R.drawable.ic_language_2, this.getString(R.string.select_language)));
        list.add(new LanguageItem("sort_and_hide", R.drawable.ic_category, "Sort And Hide"));
        list.add(new LanguageItem("clear_history", R.drawable.ic_history, "Clear History"));
        list.add(new LanguageItem("feedback", R.drawable.ic_feedback, this.getString(R.string.feedback)));
        if (this.sectionsGrid == null) {
            return;
        }
        this.sectionsGrid.setAdapter(this.sectionsAdapter = new LiveStreamAdapter(this, list));
        // The runnable is posted on the grid with a 100 ms delay, so it runs after onCreate has
        // returned.
        this.sectionsGrid.postDelayed(new RunnableDispatcher(26, this), 100L);
    }
}
