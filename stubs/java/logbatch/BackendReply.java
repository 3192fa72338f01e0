// Stand-in for DataTransport's CCT log response: the wait before the next request, read with Gson.
package logbatch;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public class BackendReply {
    public final long nextRequestDelayMillis;

    public BackendReply(long nextRequestDelayMillis) {
        this.nextRequestDelayMillis = nextRequestDelayMillis;
    }

    public static BackendReply parse(Reader reader) {
        JsonElement root = JsonParser.parseReader(reader);
        JsonElement wait = root.isJsonObject() ? root.getAsJsonObject().get("nextRequestWaitMillis") : null;
        return new BackendReply(wait == null ? 0L : wait.getAsLong());
    }
}
