// Stand-in for an R8 dismiss-listener lambda that landed in package h1 in this code (BaseActivity's bottom sheet): nothing else reads the dismissed sheet, so there is nothing to do.
package h1;

import android.content.DialogInterface;

public final class j implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public j(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.target instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) this.target).onDismiss(dialog);
        }
    }
}
