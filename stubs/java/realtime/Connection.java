// Stand-in for the Socket.IO client socket, named realtime.Connection in this code: realtime.EventChannel does the work.
package realtime;

public class Connection extends EventChannel {
    public Connection(io.socket.client.Socket socket) {
        super(socket);
    }
}
