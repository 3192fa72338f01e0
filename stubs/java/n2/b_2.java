// Stand-in for an audio event task, renamed n2.b_2 in this code: the audio output ran out of data. No audio listener is registered, so no one is told.
package n2;

public final class b_2 implements Runnable {
    public final l3.f_2 a;
    public final int b;
    public final long c;
    public final long d;
    public final int e;

    public b_2(l3.f_2 dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.a = dispatcher;
        this.b = bufferSize;
        this.c = bufferSizeMs;
        this.d = elapsedSinceLastFeedMs;
        this.e = kind;
    }

    @Override
    public void run() {
    }
}
