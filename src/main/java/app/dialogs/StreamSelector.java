package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Channel number entry with the remote's digit keys: the digits typed show in a small window,
 * which closes two seconds after the last one; its dismiss listener then opens that channel.
 * selectedIndex holds the digits typed.
 */
public final class StreamSelector extends Dialog {
    // The live screens share one selector; each binds its dismiss listener when created.
    public static StreamSelector instance;
    // How long the number stays open for another digit.
    public static final long TYPE_DELAY_MS = 2000L;

    public String selectedIndex = "";
    public final TextView numberView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public StreamSelector(Context context) {
        super(context);
        this.numberView = new TextView(context);
        this.numberView.setTextSize(48f);
        this.numberView.setGravity(Gravity.CENTER);
        this.numberView.setPadding(48, 24, 48, 24);
        setContentView(this.numberView);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (!isShowing()) {
            this.selectedIndex = "";
        }
        this.selectedIndex = this.selectedIndex + (keyCode - KeyEvent.KEYCODE_0);
        this.numberView.setText(this.selectedIndex);
        if (!isShowing()) {
            show();
        }
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this::dismiss, TYPE_DELAY_MS);
        return true;
    }
}
