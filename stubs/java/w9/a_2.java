// Stand-in for Gson's JsonReader, renamed w9.a_2 in this code: the renamed members hand on to the real
// reader, with read errors unchecked as the callers expect.
package w9;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    /** beginArray(). */
    public void a() {
        try {
            beginArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** hasNext(). */
    public boolean L() {
        try {
            return hasNext();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** endArray(). */
    public void z() {
        try {
            endArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
