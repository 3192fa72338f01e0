// Stand-in for the Socket.IO client factory (IO.socket), named app.socket.SocketFactory in this code.
package app.socket;

import java.net.URI;

public final class SocketFactory {
    private SocketFactory() {
    }

    public static SocketClient create(URI uri, SocketOptions options) {
        // The reconnect settings are set here under other names than the client's own.
        options.reconnectionAttempts = options.reconnectAttempts;
        options.reconnectionDelay = options.reconnectDelay;
        options.reconnectionDelayMax = options.reconnectDelayMax;
        return new SocketClient(io.socket.client.IO.socket(uri, options));
    }
}
