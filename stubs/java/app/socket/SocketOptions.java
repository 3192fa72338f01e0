// Stand-in for the socket client's options, named app.socket.SocketOptions in this code: the reconnect settings under the names set here.
package app.socket;

public class SocketOptions extends io.socket.client.IO.Options {
    // Left at 0, each means the client's own default.
    public int reconnectAttempts;
    public long reconnectDelay;
    public long reconnectDelayMax;
}
