// Stand-in for a message to a player component, renamed x1.z0 in this code: a type and a payload, sent once.
package x1;

public final class z0 {
    public final q_2 a;
    /** Type and payload; f is set once sent. */
    public int c;
    public Object d;
    public boolean f;

    public z0(q_2 target) {
        this.a = target;
    }

    /** Sends the message. */
    public z0 b() {
        if (this.f) {
            throw new IllegalStateException("The message was already sent");
        }
        this.f = true;
        this.a.handleMessage(this.c, this.d);
        return this;
    }
}
