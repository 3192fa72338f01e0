// Stand-in for the media player's renderers factory, renamed x1.i in this code: builds placeholder renderers that render nothing.
package x1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class i {
    public final Context a;
    /** Extension renderer mode and whether decoders may fall back. */
    public int c;
    public boolean d;

    public i(Context context) {
        this.a = context;
    }

    /** Adds the text renderer, last. */
    public void a(Context context, q_2 output, Looper looper, int extensionMode, ArrayList renderers) {
        renderers.add(new l2.f_2(output, looper));
    }

    /** Adds the video renderer. */
    public void b(Context context, int extensionMode, g2.r_2 codecSelector, boolean enableDecoderFallback, Handler handler, q_2 output, ArrayList renderers) {
        renderers.add(new g2.q_2(context, codecSelector, handler, output));
    }

    /** The renderers for a player: video, then text. */
    public ArrayList create(Handler handler, q_2 output) {
        ArrayList renderers = new ArrayList();
        b(this.a, this.c, null, this.d, handler, output, renderers);
        a(this.a, output, handler.getLooper(), this.c, renderers);
        return renderers;
    }
}
