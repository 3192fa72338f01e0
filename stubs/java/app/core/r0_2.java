// Stand-in for an event of the media player, renamed app.core.r0_2 in this code: kind 5 tells listeners whether silence is skipped.
package app.core;

public final class r0_2 implements s1.l_2 {
    public final int a;
    public final boolean b;

    public r0_2(int kind, boolean value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public void invoke(Object listener) {
        if (this.a == 5 && listener instanceof SkipSilenceListener) {
            ((SkipSilenceListener) listener).onSkipSilenceEnabledChanged(this.b);
        }
    }

    /** Hears whether silence is skipped. */
    public interface SkipSilenceListener {
        void onSkipSilenceEnabledChanged(boolean enabled);
    }
}
