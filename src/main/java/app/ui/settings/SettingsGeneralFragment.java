/*
 * Sets up the general settings screen: a start-on-boot toggle and two spinners for the live and
 * VOD stream formats. Each control starts from its stored preference and writes changes back
 * through its listener. StartOnBootListener handles the toggle and FormatSelectedListener handles
 * the spinners, so the preference keys used here and in those listeners must match.
 */
package app.ui.settings;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatToggleButton;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.fragment.FragmentTarget;

public class SettingsGeneralFragment extends FragmentTarget {
    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_settings_general, group, false);
    }

    @Override
    public final void onViewCreated(View view) {
        AppCompatToggleButton swStartOnBoot = view.findViewById(R.id.swStartOnBoot);
        swStartOnBoot.setChecked(App.instance.getPrefsStore().preferences.getBoolean("KEY_START_ON_BOOT", false));
        swStartOnBoot.setOnCheckedChangeListener(new StartOnBootListener());

        // On Android versions newer than 9, the toggle is disabled and its label replaced, while
        // the stored value still sets its checked state.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            swStartOnBoot.setEnabled(false);
            TextView lblStartOnBoot = view.findViewById(R.id.lblStartOnBoot);
            lblStartOnBoot.setText(p(R.string.this_feature_works));
        }

        AppCompatSpinner spinnerLive = view.findViewById(R.id.spinnerLiveFormat);
        AppCompatSpinner spinnerVod = view.findViewById(R.id.spinnerVodFormat);

        // Spinner positions index these arrays and are stored as numbers, so reordering or
        // inserting entries changes what saved indexes mean.
        String[] formatsLive = { "Auto", "m3u8", "ts", "mpd", "f4m", "ism", "None (without extension)" };
        String[] formatsVod = { "Auto", "mp4", "webm", "mkv", "avi", "mov", "flv", "wmv", "mpg", "mpeg", "ogv", "None (without extension)" };

        spinnerLive.setOnItemSelectedListener(new FormatSelectedListener(formatsLive,0));

        ArrayAdapter<String> adapterLive = new ArrayAdapter<>(L(), android.R.layout.simple_spinner_item, formatsLive);
        adapterLive.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerLive.setAdapter(adapterLive);

        String strLiveFormatPref = App.instance.getPrefsStore().getString("LIVE_FORMAT");
        // Prefixing 0 lets an empty stored value parse as index 0 and leaves real values intact: 3
        // becomes 03 and parses as 3.
        int formatIndexLive = Integer.parseInt("0" + strLiveFormatPref);
        spinnerLive.setSelection(formatIndexLive);

        spinnerVod.setOnItemSelectedListener(new FormatSelectedListener(formatsVod,1));

        ArrayAdapter<String> adapterVod = new ArrayAdapter<>(L(), android.R.layout.simple_spinner_item, formatsVod);
        adapterVod.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerVod.setAdapter(adapterVod);

        String strVodFormatPref = App.instance.getPrefsStore().getString("VOD_FORMAT");
        int formatIndexVod = Integer.parseInt("0" + strVodFormatPref);
        spinnerVod.setSelection(formatIndexVod);
    }
}
