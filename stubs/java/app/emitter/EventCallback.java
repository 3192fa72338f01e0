// Stand-in for the socket client's event listener (Emitter.Listener), named app.emitter.EventCallback in this code.
package app.emitter;

public interface EventCallback extends io.socket.emitter.Emitter.Listener {
    void execute(Object[] args);

    @Override
    default void call(Object... args) {
        execute(args);
    }
}
