// Stand-in for the Socket.IO client factory (IO.socket), named realtime.ConnectionFactory in this code.
package realtime;

import java.net.URI;

public final class ConnectionFactory {
    private ConnectionFactory() {
    }

    public static Connection create(URI uri, io.socket.client.IO.Options options) {
        return new Connection(io.socket.client.IO.socket(uri, options));
    }
}
