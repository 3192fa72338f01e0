// Stand-in for an audio track's configuration, renamed z1.s_2 in this code: encoding, sample rate, channels and buffer size.
package z1;

public final class s_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public s_2(int encoding, int sampleRate, int channelMask, int bufferSize) {
        this.a = encoding;
        this.b = sampleRate;
        this.c = channelMask;
        this.d = bufferSize;
    }
}
