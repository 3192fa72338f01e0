// Stand-in for AndroidX ActivityResultLauncher, renamed e.g_2 in this code: launching starts the activity for a result on the registering activity.
package e;

import android.content.Intent;

public final class g_2 {
    public final c.n_2 activity;
    public final f.b_2 contract;
    public final int requestCode;

    public g_2(c.n_2 activity, f.b_2 contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** launch. */
    public void D(Intent input) {
        this.activity.startActivityForResult(this.contract.a(this.activity, input), this.requestCode);
    }

    /** launch, as the splash screen's caller names it. */
    public void launch(Intent input) {
        D(input);
    }
}
