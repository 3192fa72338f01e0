// Stand-in for Material's BottomSheetDialog, renamed j6.i in this code: a dialog whose content sits at the bottom of the screen. C cancelable, D cancel on touch outside, G edge to edge, I the sheet callback.
package j6;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class i extends Dialog {
    public boolean C = true;
    public boolean D = true;
    public boolean G;
    public g_2 I;
    private h.n_2 delegate;

    public i(Context context, int theme) {
        super(context, theme);
    }

    /** getDelegate. */
    public h.n_2 d() {
        if (this.delegate == null) {
            this.delegate = new h.n_2(this);
        }
        return this.delegate;
    }

    @Override
    public void setContentView(View view) {
        FrameLayout outside = new FrameLayout(getContext());
        FrameLayout sheet = new FrameLayout(getContext());
        // Touches on the sheet stay there; touches around it may dismiss the dialog.
        sheet.setClickable(true);
        sheet.addView(view);
        outside.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        outside.setOnClickListener(clicked -> {
            if (this.C && this.D && isShowing()) {
                cancel();
            }
        });
        super.setContentView(outside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (this.G) {
                window.setDecorFitsSystemWindows(false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCancelable(this.C);
    }
}
