// Stand-in for the settings of the media session's bitmap loader, renamed k2.d_2 in this code: context, largest size and whether to cache.
package k2;

import android.content.Context;

public final class d_2 {
    public boolean a;
    public int b;
    public Context c;
}
