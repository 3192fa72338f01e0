// Stand-in for the Socket.IO client socket, named app.socket.SocketClient in this code: realtime.EventChannel does the work.
package app.socket;

public class SocketClient extends realtime.Connection {
    public SocketClient(io.socket.client.Socket socket) {
        super(socket);
    }
}
