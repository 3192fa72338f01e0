// Stand-in for a merged library callback holder, renamed db.d_2 in this code: a kind and the object it was made for.
package db;

public final class d_2 {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
