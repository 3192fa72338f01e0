// Stand-in for a merged task holder, renamed q7.v_2 in this code: runs the callback it was given for its owner.
package q7;

public final class v_2 implements Runnable {
    public final Object owner;
    public final Object callback;
    public final int kind;

    public v_2(Object owner, Object callback, int kind, boolean unused) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.callback instanceof Runnable) {
            ((Runnable) this.callback).run();
        }
    }
}
