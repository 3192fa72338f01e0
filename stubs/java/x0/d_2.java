// Stand-in for AndroidX ViewDragHelper, renamed x0.d_2 in this code: f() is continueSettling, true while a settle is still under way.
package x0;

public final class d_2 {
    public boolean settling;

    public boolean f() {
        return this.settling;
    }
}
