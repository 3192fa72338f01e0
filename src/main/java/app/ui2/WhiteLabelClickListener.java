/*
 * Mode 0 closes this activity and every activity below it with the same affinity. Any other mode
 * does the same and then starts PlaylistHomeActivity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.WhiteLabelActivity;

public final class WhiteLabelClickListener implements View.OnClickListener {
    public final int mode;
    public final WhiteLabelActivity activity;

    public WhiteLabelClickListener(WhiteLabelActivity whiteLabelActivity, int i) {
        this.mode = i;
        this.activity = whiteLabelActivity;
    }

    @Override
    public final void onClick(View view) {
        WhiteLabelActivity whiteLabelActivity = this.activity;
        switch (this.mode) {
            case 0:
                whiteLabelActivity.finishAffinity();
                return;
            default:
                whiteLabelActivity.finishAffinity();
                // The start request is made from the finishing activity, so PlaylistHomeActivity
                // is what remains after the old stack closes.
                whiteLabelActivity.startActivity(new Intent(whiteLabelActivity, PlaylistHomeActivity.class));
                return;
        }
    }
}
