// Stand-in for Material BottomSheetBehavior's settle task, renamed j6.e_2 in this code: b the target state, c whether it is posted, e the behavior; a(state) asks for another settle step.
package j6;

public final class e_2 {
    public int b;
    public boolean c;
    public Object e;

    public e_2(Object behavior) {
        this.e = behavior;
    }

    public void a(int state) {
        this.b = state;
        this.c = true;
    }
}
