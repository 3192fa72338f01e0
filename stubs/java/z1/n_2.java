// Stand-in for an audio event task, renamed z1.n_2 in this code: the audio output failed. No audio listener is registered, so no one is told.
package z1;

public final class n_2 implements Runnable {
    public final l3.f_2 a;
    public final Exception b;
    public final int c;

    public n_2(l3.f_2 dispatcher, Exception error, int kind) {
        this.a = dispatcher;
        this.b = error;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
