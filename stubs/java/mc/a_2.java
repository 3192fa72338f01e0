// Stand-in for the Engine.IO packet, renamed mc.a_2 in this code: it is io.socket's engineio Packet (data first here).
package mc;

public class a_2 extends io.socket.engineio.parser.Packet {
    public a_2(Object data, String type) {
        super(type, data);
    }
}
