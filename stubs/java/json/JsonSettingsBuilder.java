// Stand-in for GsonBuilder, renamed json.JsonSettingsBuilder in this code; build() hands on to real Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonSettingsBuilder {
    /** The strictness, as its enum's ordinal: 1 is lenient. */
    public int mode;

    public Gson build() {
        GsonBuilder builder = JsonMapper.builder();
        if (this.mode == 1) builder.setLenient();
        return builder.create();
    }
}
