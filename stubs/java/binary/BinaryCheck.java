// Stand-in for the Socket.IO binary check, named binary.BinaryCheck in this code: io.socket's HasBinary does the work.
package binary;

public final class BinaryCheck {
    private BinaryCheck() {
    }

    public static boolean hasBinary(Object data) {
        return io.socket.hasbinary.HasBinary.hasBinary(data);
    }
}
