package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evroza.app.App;

/**
 * Opens the app after boot, only when "start on boot" is on in the settings (KEY_START_ON_BOOT).
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                && App.instance.getPrefsStore().preferences.getBoolean("KEY_START_ON_BOOT", false)) {
            context.startService(new Intent(context, LauncherService.class));
        }
    }
}
