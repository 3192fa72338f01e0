// Stand-in for the Socket.IO client socket, named realtime.EventChannel in this code: wraps the served io.socket Socket, which does the work.
package realtime;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Logger;
import org.json.JSONArray;
import io.socket.parser.Packet;

public class EventChannel {
    /** Event names that stay on this side: they are only handed to local listeners. */
    public static final Map RESERVED_EVENTS = new HashMap();
    public static final Logger LOGGER = Logger.getLogger(EventChannel.class.getName());

    static {
        for (String name : new String[]{"connect", "connect_error", "disconnect", "disconnecting", "newListener", "removeListener"}) {
            RESERVED_EVENTS.put(name, 1);
        }
    }

    public final Socket socket;
    public final Map acks = new HashMap();
    public final Queue sendBuffer = new LinkedList();
    public int ackCounter;
    public volatile boolean connected;

    public EventChannel(Socket socket) {
        this.socket = socket;
        socket.on(Socket.EVENT_CONNECT, args -> {
            this.connected = true;
            // Frames queued while disconnected go out in order once connected.
            while (!this.sendBuffer.isEmpty()) {
                sendFrame((Packet) this.sendBuffer.poll());
            }
        });
        socket.on(Socket.EVENT_DISCONNECT, args -> this.connected = false);
    }

    public EventChannel on(String event, Emitter.Listener listener) {
        this.socket.on(event, listener);
        return this;
    }

    public void connect() {
        this.socket.connect();
    }

    public void close() {
        this.socket.close();
    }

    /** Sends an event frame ([name, args...]) through the socket, with its stored ack if it has an id. */
    public void sendFrame(Packet frame) {
        JSONArray data = (JSONArray) frame.data;
        Object[] args = new Object[data.length() - 1];
        for (int index = 0; index < args.length; index++) {
            args[index] = data.opt(index + 1);
        }
        io.socket.client.Ack ack = frame.id >= 0 ? (io.socket.client.Ack) this.acks.remove(frame.id) : null;
        this.socket.emit(data.optString(0), args, ack);
    }

    /** Hands a reserved event to this side's own listeners only. */
    public static void emitLocally(EventChannel channel, String event, Object[] args) {
        List<Emitter.Listener> listeners = channel.socket.listeners(event);
        for (Emitter.Listener listener : listeners) {
            listener.call(args);
        }
    }
}
