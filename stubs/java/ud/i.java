// Stand-in for the kotlinx flow collector behind first(), renamed ud.i in this code: keeps the first value that passes.
package ud;

public final class i implements c_2 {
    public final id.p_2 result = new id.p_2();
    public final hd.p_2 predicate;
    public boolean found;

    public i(hd.p_2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public Object d(Object value, yc.c_2 continuation) {
        if (!this.found && (this.predicate == null || Boolean.TRUE.equals(this.predicate.invoke(value, continuation)))) {
            this.result.t = value;
            this.found = true;
        }
        return ud2.Unit.INSTANCE;
    }
}
