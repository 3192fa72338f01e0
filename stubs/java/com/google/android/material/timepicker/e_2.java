// Stand-in for a renamed Material time-picker view, com.google.android.material.timepicker.e_2 in this code: only its m() refresh is called, from a posted task.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
