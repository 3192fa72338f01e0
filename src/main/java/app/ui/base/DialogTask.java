/*
 * Runnable with two jobs chosen by mode. Mode 0 closes any showing progress HUD of a BaseActivity
 * and, when show is true, builds and shows a new one. Any other mode copies show into the t0 flag
 * of the playerController reached through target, and calls F.f only when that flag changes.
 * BaseActivity.showProgress posts mode 0 to the UI thread.
 */
package app.ui.base;

import android.app.Dialog;

import app.core.r0_2;

import com.evroza.oneori.R;
import app.ui.e_2;
import app.ui.f_2;

import k5.b_2;

import x1.q_2;
import x1.u_2;

import z1.r_2;

public final class DialogTask implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean show;

    public DialogTask(int mode, Object target, boolean show) {
        this.mode = mode;
        this.target = target;
        this.show = show;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 requires target to be a BaseActivity.
                BaseActivity activity = (BaseActivity) target;
                try {
                    // Any HUD dialog that is showing is dismissed first, so repeated calls never
                    // stack HUDs and show=false simply hides it.
                    f_2 hud = activity.progressHud;
                    if (hud != null) {
                        Dialog hudDialog = hud.a;
                        if (hudDialog != null && hudDialog.isShowing()) {
                            Dialog currentDialog = activity.progressHud.a;
                            if (currentDialog != null && currentDialog.isShowing()) {
                                currentDialog.dismiss();
                            }
                        }
                    }
                    if (show) {
                        // The new HUD gets the activity, its dialog and the default HUD colour,
                        // with f and b changed again after the a() calls.
                        f_2 prog = new f_2();
                        prog.e = activity;
                        e_2 dialog = new e_2(prog, activity);
                        prog.a = dialog;
                        prog.b = 0.0f;
                        prog.c = activity.getResources().getColor(R.color.kprogresshud_default_color);
                        prog.f = 1;
                        prog.d = 10.0f;
                        prog.a();
                        prog.a();
                        // The dialog can be cancelled by the user with no cancel listener, and
                        // progressHud keeps pointing to it until the next call.
                        dialog.setCancelable(true);
                        dialog.setOnCancelListener(null);
                        prog.f = 2;
                        prog.b = 0.5f;
                        // progressHud is set before show(), so a failing show still leaves the new
                        // HUD stored; the exception is swallowed.
                        activity.progressHud = prog;
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                // Other modes expect target to be a b_2 whose v is an r_2 that is also a q_2; any
                // other type throws ClassCastException.
                r_2 holder = (r_2) ((b_2) target).v;
                u_2 playerController = ((q_2) holder).a;
                // t0 is written and F.f(23, ...) called only when show differs from it, so
                // repeated equal values send nothing.
                if (playerController.t0 != show) {
                    playerController.t0 = show;
                    playerController.F.f(23, new r0_2(5, show));
                }
                return;
            }
        }
    }
}
