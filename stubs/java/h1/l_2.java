// Stand-in for AndroidX DialogFragment, renamed h1.l_2 in this code: only the dismiss listener (n0) and dialog (v0) fields are used.
package h1;

import android.app.Dialog;
import android.content.DialogInterface;

public class l_2 extends p_2 {
    public DialogInterface.OnDismissListener n0;
    public Dialog v0;
}
