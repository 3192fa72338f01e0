// Stand-in for the Socket.IO socket's open/close task, named app.socket.SocketTask in this code: realtime.ConnectionTask does the work.
package app.socket;

public final class SocketTask extends realtime.ConnectionTask {
    public SocketTask(SocketClient socket, int kind) {
        super(socket, kind);
    }
}
