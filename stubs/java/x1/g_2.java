// Stand-in for the media player's load control, renamed x1.g_2 in this code: keeps the buffer sizes it is given and checks their order.
package x1;

import java.util.HashMap;

public final class g_2 {
    public final Object a;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final boolean prioritizeTime;
    public final HashMap targetBufferBytes;

    public g_2(Object allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferAudioMs, int maxBufferVideoMs, int bufferForPlaybackMs,
            int bufferForPlaybackVideoMs, int bufferForPlaybackAfterRebufferMs, int bufferAfterRebufferVideoMs, boolean prioritizeTime, HashMap targetBufferBytes) {
        this.a = allocator;
        this.minBufferMs = Math.max(minBufferAudioMs, minBufferVideoMs);
        this.maxBufferMs = Math.max(maxBufferAudioMs, maxBufferVideoMs);
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.prioritizeTime = prioritizeTime;
        this.targetBufferBytes = new HashMap(targetBufferBytes);
    }

    /** Fails when the first named value is below the second. */
    public static void a(String name, String otherName, int value, int otherValue) {
        if (value < otherValue) {
            throw new IllegalArgumentException(name + " cannot be less than " + otherName);
        }
    }
}
