// Stand-in for a task of a broadcast registration's owner, named app.core.HostTask in this code: kind 2 handles one broadcast.
package app.core;

public final class HostTask implements Runnable {
    public final ReceiverHost host;
    public final int kind;

    public HostTask(ReceiverHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            this.host.broadcasts++;
            if (this.host.onBroadcast != null) {
                this.host.onBroadcast.run();
            }
        }
    }
}
