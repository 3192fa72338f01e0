/*
 * Holds attribute-id arrays in the shape Android's obtainStyledAttributes expects: the attribute
 * at position i is read back at index i of the TypedArray. Reordering an array therefore shifts
 * every index that reading code relies on. Each empty array is its own zero-length instance, and
 * obtaining attributes with one yields a TypedArray of length 0.
 */
package app.res;

/** Styleable attribute id arrays. */
public abstract class AttrIds {

    public static final int[] emptyA = new int[0];

    /**
     * A TypedArray obtained with this array reads android:layout_gravity at index 0.
     */
    public static final int[] layoutGravityAttrs = new int[] {
            android.R.attr.layout_gravity
    };

    public static final int[] minWidthAttrs = new int[] {
            android.R.attr.minWidth
    };

    /**
     * Plain numeric ids that reading code indexes from 0 to 5 in this order.
     */
    public static final int[] attrsD = new int[] {
            2130903115,
            2130903124,
            2130903282,
            2130903595,
            2130904168,
            2130904326
    };

    public static final int[] emptyE = new int[0];

    /**
     * android:src is at index 0, and the numeric ids that follow sit at indices 1 to 3.
     */
    public static final int[] attrsF = new int[] {
            android.R.attr.src,
            2130904132,
            2130904309,
            2130904310
    };

    public static final int[] attrsG = new int[] {
            android.R.attr.thumb,
            2130904302,
            2130904303,
            2130904304
    };

    /**
     * Index 0 is the text appearance, and indices 1 to 6 are the compound drawables top, bottom,
     * left, right, start and end.
     */
    public static final int[] attrsH = new int[] {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };

    public static final int[] emptyI = new int[0];

    public static final int[] emptyJ = {};

    public static final int[] attrsK = new int[] {
            2130903089
    };

    /**
     * android:checkMark is at index 0 with three numeric ids at 1 to 3, and attrsM has the same
     * shape with android:button.
     */
    public static final int[] attrsL = new int[] {
            android.R.attr.checkMark,
            2130903226,
            2130903227,
            2130903228
    };

    public static final int[] attrsM = new int[] {
            android.R.attr.button,
            2130903193,
            2130903203,
            2130903204
    };

    public static final int[] emptyN = new int[0];

    public static final int[] attrsO = new int[] {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
    };

    /**
     * Menu attributes in TypedArray order: enabled 0, id 1, visible 2, menuCategory 3,
     * orderInCategory 4 and checkableBehavior 5.
     */
    public static final int[] attrsP = new int[] {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
    };

    public static final int[] emptyQ = new int[0];

    public static final int[] emptyR = {};

    public static final int[] attrsS = new int[] {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            2130903953
    };

    public static final int[] attrsT = new int[] {
            2130903955,
            2130903962
    };

    /**
     * The order is entries 0, popupBackground 1, prompt 2, dropDownWidth 3, then a numeric id at
     * 4.
     */
    public static final int[] attrsU = new int[] {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            2130903990
    };

    public static final int[] emptyV = new int[0];

    public static final int[] emptyW = new int[0];

    public static final int[] emptyX = new int[0];

    public static final int[] attrsY = new int[] {
            android.R.attr.theme,
            android.R.attr.focusable,
            2130903957,
            2130903960,
            2130904280
    };

    public static final int[] attrsZ = new int[] {
            android.R.attr.background,
            2130903126,
            2130903127
    };

    /**
     * android:id, android:layout and android:inflatedId sit at indices 0, 1 and 2.
     */
    public static final int[] attrsA2 = new int[] {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };
}
