/*
 * Dialog that shows an indicator view in a dimmed, untitled, transparent window, with settings
 * taken from the f_2 passed to the constructor. f_2.a places the indicator in v, t and u. If that
 * happens before the dialog is first created, onCreate adds v to the container and initializes t
 * and u; otherwise f_2.a swaps the container's child itself.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evroza.oneori.R;

import units.Loader;

public final class e_2 extends Dialog {

	public final f_2 C;
    public c_2 t;
    public d_2 u;
    public View v;
    public FrameLayout y;
    public TextView w;
    public BackgroundLayout z;

    public String x;
    public int A = Color.WHITE;
    public int B = Color.WHITE;

    public e_2(f_2 builder, Context context) {
        super(context);
        this.C = builder;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kprogresshud_hud);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        // C.b sets the strength of FLAG_DIM_BEHIND; changes to lp take effect only once they are
        // passed back through setAttributes.
        lp.dimAmount = C.b;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Touches outside the panel do not dismiss it.
        setCanceledOnTouchOutside(false);

        z = (BackgroundLayout) findViewById(R.id.background);
        z.u = C.c;
        // z.a runs twice: first with the builder's c and the existing t, then again after t is
        // replaced by Loader.dpToPx of C.d.
        z.a(z.u, z.t);
        z.t = Loader.dpToPx(C.d, z.getContext());
        z.a(z.u, z.t);
        y = (FrameLayout) findViewById(R.id.container);

        // v is added only if f_2.a ran before the dialog was created.
        if (v != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            y.addView(v, params);
        }
        if (t != null) {
            t.a();
        }
        // This is float division: with C.f at 2 it stores 41 (83 / 2 = 41.5, truncated). A C.f of
        // 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE. f_2.a puts only g_2
        // instances in u, so the cast holds on that path.
        if (u != null) {
            ((g_2) u).u = (int) (83.0F / C.f);
        }

        // Setup label
        w = (TextView) findViewById(R.id.label);
        // The label is visible only when text x has been set, and it is drawn in colour A.
        if (w != null) {
            if (x != null) {
                w.setText(x);
                w.setTextColor(A);
                w.setVisibility(View.VISIBLE);
            } else {
                w.setVisibility(View.GONE);
            }
        }

        TextView detailsView = (TextView) findViewById(R.id.details_label);
        if (detailsView != null) {
            detailsView.setVisibility(View.GONE);
        }
    }

}
