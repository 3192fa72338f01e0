// Stand-in for the media session's link to older controllers, named app.core.MediaSessionBridge in this code: its connection.
package app.core;

public final class MediaSessionBridge {
    /** Holds the compat controller of the connection. */
    public static final class Connection {
        public Object compatController;
    }

    public final Connection connection = new Connection();
}
