// Stand-in for the Socket.IO client socket, renamed ic.r_2 in this code: realtime.EventChannel does the work.
package ic;

public class r_2 extends realtime.Connection {
    public r_2(io.socket.client.Socket socket) {
        super(socket);
    }
}
