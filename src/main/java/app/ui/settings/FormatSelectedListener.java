/*
 * Saves the chosen spinner position as the live or VOD stream format preference. Kind 0 writes
 * LIVE_FORMAT and any other kind writes VOD_FORMAT. The index is stored as a string, which
 * SettingsGeneralFragment parses back to restore the selection.
 */
package app.ui.settings;

import android.view.View;
import android.widget.AdapterView;

import com.evroza.app.App;

import prefs.PrefsStore;

public final class FormatSelectedListener implements AdapterView.OnItemSelectedListener {
    public final String[] formats;
    public final int kind;
    public FormatSelectedListener(String[] formats, int kind) {
        this.kind = kind;
        this.formats = formats;
    }


    private void ignoreAdapter(AdapterView parent) {

    }

    private void ignoreAdapterState(AdapterView parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PrefsStore prefsStore;
        switch (kind) {
            case 0:
                prefsStore = App.instance.getPrefsStore();
                // Only the position is stored, not the format text; picking ts, the third live
                // entry, saves the string 2.
                prefsStore.preferences.edit().putString("LIVE_FORMAT", String.valueOf(position)).apply();
                break;
            default:
                prefsStore = App.instance.getPrefsStore();
                prefsStore.preferences.edit().putString("VOD_FORMAT", String.valueOf(position)).apply();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection leaves the stored preference unchanged for every kind.
        switch (kind) {
            case 0:
            default:
                break;
        }

    }
}
