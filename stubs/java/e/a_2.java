// Stand-in for AndroidX ActivityResult, renamed e.a_2 in this code; androidx.activity.result.ActivityResult is the full class the launcher hands out.
package e;

import android.content.Intent;

public class a_2 {
    /** resultCode. */
    public final int t;
    /** data. */
    public final Intent u;

    public a_2(int resultCode, Intent data) {
        this.t = resultCode;
        this.u = data;
    }
}
