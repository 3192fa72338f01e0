// Stand-in for AndroidX TintTypedArray, renamed common.StyledAttributes in this code: a TypedArray (array) read with its context.
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public Drawable getDrawable(int index) {
        int resId = this.array.getResourceId(index, 0);
        // Uses the platform Context.getDrawable, where TintTypedArray goes through
        // AppCompatResources and its tint and vector handling.
        return resId != 0 ? this.context.getDrawable(resId) : this.array.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        int resId = this.array.getResourceId(index, 0);
        return resId != 0 ? this.context.getColorStateList(resId) : this.array.getColorStateList(index);
    }
}
