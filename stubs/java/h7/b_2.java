// Stand-in for Play Core's ReviewInfo value class, renamed h7.b_2 in this code: the review intent and whether no dialog is needed.
package h7;

import android.app.PendingIntent;

public class b_2 extends a_2 {
    public PendingIntent t;
    public boolean u;
}
