// Stand-in for the media player's device id listener, renamed x1.t_2 in this code: keeps the last device id it heard.
package x1;

import java.util.function.IntConsumer;

public final class t_2 implements IntConsumer {
    public int a;

    @Override
    public void accept(int deviceId) {
        this.a = deviceId;
    }
}
