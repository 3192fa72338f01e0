// Stand-in for the media player's handler wrapper, renamed s1.d0_2 in this code: posts to its handler, or hands numbered messages to its receiver.
package s1;

import android.os.Handler;

public final class d0_2 {
    /** Receives the messages made with b. */
    public interface Receiver {
        void handle(int what, Object payload);
    }

    public final Handler a;
    private final Receiver receiver;

    public d0_2(Handler handler, Receiver receiver) {
        this.a = handler;
        this.receiver = receiver;
    }

    public boolean d(Runnable runnable) {
        return this.a.post(runnable);
    }

    /** A message for the receiver; b() delivers it. */
    public Message b(int what, Object payload) {
        return new Message(what, payload);
    }

    public final class Message {
        private final int what;
        private final Object payload;

        Message(int what, Object payload) {
            this.what = what;
            this.payload = payload;
        }

        public void b() {
            if (d0_2.this.receiver != null) {
                d0_2.this.receiver.handle(this.what, this.payload);
            }
        }
    }
}
