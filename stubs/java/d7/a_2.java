// Stand-in for Play Core's AppUpdateInfo, renamed d7.a_2 in this code: availability, the intent to resolve it, and whether it was used.
package d7;

import android.app.PendingIntent;

public class a_2 {
    public int a;
    public PendingIntent b;
    public boolean c;

    public a_2(int availability) {
        this.a = availability;
    }
}
