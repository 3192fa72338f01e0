// Stand-in for the Socket.IO socket's open/close task, named realtime.ConnectionTask in this code: kind 0 connects, others close.
package realtime;

public class ConnectionTask implements Runnable {
    public final Connection connection;
    public final int kind;

    public ConnectionTask(Connection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.connection.connect();
        } else {
            this.connection.close();
        }
    }
}
