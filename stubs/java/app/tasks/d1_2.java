// Stand-in for an analytics stored preference, renamed app.tasks.d1_2 in this code: one value read as a flag, a number or text.
package app.tasks;

public class d1_2 {
    public Object value;

    public void a(boolean value) {
        this.value = value;
    }

    public boolean b() {
        return Boolean.TRUE.equals(this.value);
    }

    public long g() {
        return this.value instanceof Long ? (Long) this.value : 0L;
    }

    public void h(long value) {
        this.value = value;
    }

    public String h() {
        return this.value instanceof String ? (String) this.value : null;
    }
}
