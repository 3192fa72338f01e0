// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult under a second renamed name, app.holder.b_2: the work is f.b_2's.
package app.holder;

public final class b_2 extends f.b_2 {
    public b_2(int kind) {
        super(kind);
    }
}
