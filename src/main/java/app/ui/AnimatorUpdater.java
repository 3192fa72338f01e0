/*
 * Listens to a ValueAnimator, reads its current Float value and writes it to the iconView of the
 * owner, which is cast to IndicatorHost.
 */
package app.ui;

import android.animation.ValueAnimator;

/**
 * Applies an animated value to the icon view: alpha for kind 0, scale otherwise.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final ContentService owner;

    public AnimatorUpdater(ContentService owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        switch (this.kind)
        {
            // Kind 0 writes the value straight to alpha; the owner must be an IndicatorHost, or
            // the cast throws ClassCastException.
            case 0:
                IndicatorHost host = (IndicatorHost) this.owner;
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                host.iconView.setAlpha(floatValue);
                break;
            default:
                IndicatorHost scaleHost = (IndicatorHost) this.owner;
                float scale = ((Float) animation.getAnimatedValue()).floatValue();
                scaleHost.iconView.setScaleX(scale);
                // X and Y get the same value, so the icon always scales uniformly.
                scaleHost.iconView.setScaleY(scale);
                break;
        }
    }
}
