// Stand-in for a merged handler callback of the Firebase/Play services copy: it handles no messages.
package messaging;

import android.os.Handler;
import android.os.Message;

public class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public MessageCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
