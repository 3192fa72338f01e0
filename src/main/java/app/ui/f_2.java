/*
 * Builds an indicator view and installs it in the dialog held in field a. The a method asks
 * StyleResolver.resolve(1) for a mode, then creates and configures the matching view. It stores
 * that view in the dialog's v and, depending on the interface it implements, in t or u.
 */
package app.ui;

import app.tasks.SwitchRunnable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.oneori.R;

import units.Loader;

import styles.StyleResolver;

public final class f_2 {

    public Context e;
    /**
     * c, b, d and f are read only by e_2.onCreate: c goes to the background layout, b is the dim
     * amount, d is passed through Loader.dpToPx for that layout, and f divides 83 for the spinner.
     */
    public int c;
    public float b;
    public float d;
    public int f;
    public e_2 a;

    public final void a() {
        Context context = this.e;
        View view;
        // 0: spinner, 1: pie, 2: ring, 3: bar
        int mode = StyleResolver.resolve(1);
        switch (mode) {
            case 0: {
                g_2 spinner = new g_2(context);
                spinner.setImageResource(R.drawable.kprogresshud_spinner);
                // 83 is the same base value that e_2.onCreate divides by f, so with f at 1
                // onCreate leaves it unchanged.
                spinner.u = 83;
                // g_2.onAttachedToWindow posts this SwitchRunnable, which holds the spinner.
                spinner.w = new SwitchRunnable(5, spinner);
                view = spinner;
                break;
            }
            case 1: {
                a_2 pie = new a_2(context, 1);
                view = pie;
                // x starts at 100, but e_2.onCreate calls a() through its c_2 field, which sets it
                // back to 0.
                pie.x = 100;
                pie.u = new Paint(Paint.ANTI_ALIAS_FLAG);
                pie.u.setStyle(Paint.Style.FILL_AND_STROKE);
                pie.u.setStrokeWidth(Loader.dpToPx(0.1F, pie.getContext()));
                pie.u.setColor(Color.WHITE);
                // u fills the pie wedge, while v only strokes and so draws the outline circle.
                pie.v = new Paint(Paint.ANTI_ALIAS_FLAG);
                pie.v.setStyle(Paint.Style.STROKE);
                pie.v.setStrokeWidth(Loader.dpToPx(2.0F, pie.getContext()));
                pie.v.setColor(Color.WHITE);
                pie.w = new RectF();
                break;
            }
            case 2: {
                a_2 ring = new a_2(context, 0);
                view = ring;
                ring.x = 100;
                ring.u = new Paint(Paint.ANTI_ALIAS_FLAG);
                ring.u.setStyle(Paint.Style.STROKE);
                ring.u.setStrokeWidth(Loader.dpToPx(3.0F, ring.getContext()));
                ring.u.setColor(Color.WHITE);
                ring.v = new Paint(Paint.ANTI_ALIAS_FLAG);
                ring.v.setStyle(Paint.Style.STROKE);
                ring.v.setStrokeWidth(Loader.dpToPx(3.0F, ring.getContext()));
                // The track painted by v uses the grey colour resource, while u's arc stays white.
                ring.v.setColor(context.getResources().getColor(R.color.kprogresshud_grey_color));
                ring.w = new RectF();
                break;
            }
            case 3: {
                b_2 bar = new b_2(context);
                view = bar;
                bar.x = 100;
                bar.t = new Paint(Paint.ANTI_ALIAS_FLAG);
                bar.t.setStyle(Paint.Style.STROKE);
                bar.t.setStrokeWidth(Loader.dpToPx(2.0F, bar.getContext()));
                bar.t.setColor(Color.WHITE);
                bar.u = new Paint(Paint.ANTI_ALIAS_FLAG);
                bar.u.setStyle(Paint.Style.FILL);
                bar.u.setColor(Color.WHITE);
                // y, from Loader.dpToPx(5.0F), sets the left, top and bottom edges of w.
                bar.y = Loader.dpToPx(5.0F, bar.getContext());
                bar.w = new RectF(bar.y, bar.y, (bar.getWidth() - bar.y) * 0 / bar.x, bar.getHeight() - bar.y);
                // v stays empty until b_2.onSizeChanged sets it.
                bar.v = new RectF();
                break;
            }
            default:
                // Any other mode leaves view null, so the dialog keeps its current indicator.
                view = null;
                break;
        }

        // The dialog is dereferenced only when a view was built, so for modes 0 to 3 field a must
        // already be set or the next lines throw NullPointerException.
        e_2 dialog = this.a;
        if (view != null) {
            // a_2 and b_2 implement c_2 and g_2 implements d_2, so each mode fills exactly one of
            // t or u; v always receives the view.
            if (view instanceof c_2) {
                dialog.t = (c_2) view;
            }
            if (view instanceof d_2) {
                dialog.u = (d_2) view;
            }

            dialog.v = view;
            // A showing dialog has already run onCreate, which will not add v again, so the
            // container's old child is replaced here.
            if (dialog.isShowing()) {
                dialog.y.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                dialog.y.addView(view, params);
            }
        }
    }
}
