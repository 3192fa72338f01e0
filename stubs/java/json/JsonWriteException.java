// Stand-in for Gson's JsonIOException (final there, so on its parent), renamed json.JsonWriteException in this code.
package json;

import com.google.gson.JsonParseException;

public final class JsonWriteException extends JsonParseException {
    /** The first argument is the R8 constructor tag and carries no meaning. */
    public JsonWriteException(int tag, Throwable cause) {
        super(cause);
    }
}
