// Stand-in for the socket client's event thread, named app.eventloop.EventLoop in this code: the same as eventloop.EventLoop.
package app.eventloop;

public final class EventLoop extends eventloop.EventLoop {
    private EventLoop() {
    }
}
