// Stand-in for the socket client's options, named realtime.ConnectionOptions in this code: io.socket's IO.Options with the same fields.
package realtime;

public class ConnectionOptions extends io.socket.client.IO.Options {
}
