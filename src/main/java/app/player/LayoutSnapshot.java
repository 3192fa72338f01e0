/*
 * Copies a view group's size, padding and margins once, at construction, and writes them onto
 * another view with applyTo; later changes to the source are not seen.
 */
package app.player;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutSnapshot {
    public final int bottomMargin;
    public final int height;
    public final int leftMargin;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final int rightMargin;
    public final int topMargin;
    public final int width;

    public LayoutSnapshot(ViewGroup viewGroup) {
        // The cast needs MarginLayoutParams; params of another kind throw ClassCastException, and
        // a view with no params throws NullPointerException on the next line.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
        // Raw params values are kept, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) are copied as
        // such, not as measured sizes.
        this.width = marginLayoutParams.width;
        this.height = marginLayoutParams.height;
        int paddingLeft = viewGroup.getPaddingLeft();
        int paddingTop = viewGroup.getPaddingTop();
        int paddingRight = viewGroup.getPaddingRight();
        int paddingBottom = viewGroup.getPaddingBottom();
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        int leftMargin = marginLayoutParams.leftMargin;
        int topMargin = marginLayoutParams.topMargin;
        int rightMargin = marginLayoutParams.rightMargin;
        int bottomMargin = marginLayoutParams.bottomMargin;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    public final void applyTo(View view) {
        if (view == null) {
            return;
        }
        // The target's params are changed in place and must exist; margins follow only when the
        // target's params support them, otherwise just size and padding change.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = this.width;
        layoutParams.height = this.height;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(this.leftMargin, this.topMargin, this.rightMargin, this.bottomMargin);
        }
        // Setting the params again makes the view request a new layout with the changed values.
        view.setLayoutParams(layoutParams);
        view.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }
}
