// Stand-in for androidx.activity.result.ActivityResult: the one result class; e.a_2 and result.LaunchResult are its other names in this code. The real AAR is not used since the renamed callers need the renamed fields too.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult extends result.LaunchResult {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() {
        return this.t;
    }

    public Intent getData() {
        return this.u;
    }
}
