// Stand-in for the media player's extractor input, renamed r2.o_2 in this code: reads bytes from a stream.
package r2;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class o_2 {
    private final InputStream input;

    public o_2(InputStream input) {
        this.input = input;
    }

    /** Reads exactly length bytes into target at offset. */
    public void a(int offset, int length, byte[] target) {
        try {
            int done = 0;
            while (done < length) {
                int read = this.input.read(target, offset + done, length - done);
                if (read < 0) {
                    throw new java.io.EOFException();
                }
                done += read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
