/*
 * Links the settings section list to the settings screen. Moving the selection only highlights
 * that section in the adapter. A click looks up the item's code and swaps in the matching
 * fragment; for feedback, it starts a QR screen from the application context instead. List resets
 * are ignored.
 */
package app.ui2;

import android.content.Intent;

import app.ui.adapter.LanguageItem;
import app.ui.settings.AccountInfoFragment;
import app.ui.settings.ClearHistoryFragment;
import app.ui.settings.LanguageFragment;
import app.ui.settings.ParentLockFragment;
import app.ui.settings.SettingsGeneralFragment;
import app.ui.settings.SortAndHideFragment;
import app.ui.settings.SubscriptionFragment;
import app.widget.ListResetListener;
import app.widget.SelectableListView;
import app.widget.SelectionListener;
import com.evroza.app.App;
import com.evroza.app.activity.SettingsActivity;
import com.evroza.app.dialog.QrDialog;

public final class SettingsListener implements SelectionListener, ListResetListener {
    public final SettingsActivity activity;

    public SettingsListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onListReset(SelectableListView selectableListView) {
    }

    @Override
    public final void onSelectionChanged(SelectableListView selectableListView, int i) {
        // Only the highlight moves here; a fragment opens only on a click.
        this.activity.sectionsAdapter.setSelectedPosition(i);
    }

    @Override
    public final void onItemClick(SelectableListView selectableListView, int i) {
        // The item is read from the activity's sectionsGrid, not from the list passed in, so
        // position i must index that grid's adapter. A missing adapter on the passed list, or a
        // null item, ends the click.
        if (selectableListView.getAdapter() == null) {
            return;
        }
        SettingsActivity settingsActivity = this.activity;
        LanguageItem settingsItem = (LanguageItem) settingsActivity.sectionsGrid.getAdapter().getItem(i);
        if (settingsItem == null) {
            return;
        }
        // Each click on a listed code builds a new fragment instance; codes not listed here do
        // nothing.
        switch (settingsItem.code) {
            case "account":
                settingsActivity.switchFragment(new AccountInfoFragment());
                return;
            case "clear_history":
                settingsActivity.switchFragment(new ClearHistoryFragment());
                return;
            case "feedback":
                App app = App.instance;
                app.getClass();
                // The activity is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK. The QR screen gets the login's
                // Telegram URL as "DATA".
                Intent intent = new Intent(App.instance, QrDialog.class);
                intent.putExtra("DATA", app.login.getTelegramUrl());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return;
            case "general":
                settingsActivity.switchFragment(new SettingsGeneralFragment());
                return;
            case "language":
                settingsActivity.switchFragment(new LanguageFragment());
                return;
            case "parent_lock":
                settingsActivity.switchFragment(new ParentLockFragment());
                return;
            case "sort_and_hide":
                settingsActivity.switchFragment(new SortAndHideFragment());
                return;
            case "subscription":
                settingsActivity.switchFragment(new SubscriptionFragment());
                return;
            default:
                return;
        }
    }
}
