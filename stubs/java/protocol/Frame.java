// Stand-in for the Socket.IO packet, named protocol.Frame in this code: it is io.socket's parser Packet (type, id, data).
package protocol;

public class Frame extends io.socket.parser.Packet {
    public Frame(int type, Object data) {
        super(type, data);
    }
}
