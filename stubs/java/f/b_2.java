// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult, renamed f.b_2 in this code (app.holder.b_2 and result.ResultContract are the same contract).
package f;

import android.content.Context;
import android.content.Intent;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** createIntent: the input intent is started as it is. */
    public Intent a(Context context, Intent input) {
        return input;
    }
}
