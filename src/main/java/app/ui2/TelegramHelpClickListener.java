package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.dialog.QrDialog;

public final class TelegramHelpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        App app = App.instance;
        app.getClass();
        Intent intent = new Intent(App.instance, QrDialog.class);
        intent.putExtra("DATA", app.login.getTelegramUrl());
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
