// Stand-in for AndroidX OnBackPressedCallback, renamed c.y_2 in this code: a (field) is isEnabled, a() is handleOnBackPressed.
package c;

public abstract class y_2 {
    public boolean a;
    /** enabledChangedCallback (a Kotlin function reference). */
    public id.h_2 c;

    public y_2(boolean enabled) {
        this.a = enabled;
    }

    /** handleOnBackPressed. */
    public abstract void a();
}
