// Stand-in for the socket client's acknowledgement callback, named realtime.AckCallback in this code: it is io.socket's Ack.
package realtime;

public interface AckCallback extends io.socket.client.Ack {
}
