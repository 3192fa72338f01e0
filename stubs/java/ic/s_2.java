// Stand-in for the Socket.IO client error, renamed ic.s_2 in this code: it is io.socket's SocketIOException.
package ic;

public class s_2 extends io.socket.client.SocketIOException {
    public s_2(String message) {
        super(message);
    }
}
