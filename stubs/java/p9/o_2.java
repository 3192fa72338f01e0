// Stand-in for GsonBuilder, renamed p9.o_2 in this code; a() hands on to real Gson.
package p9;

import json.JsonSettingsBuilder;

public final class o_2 {
    /** The strictness, as its enum's ordinal: 1 is lenient. */
    public int k;

    public n_2 a() {
        JsonSettingsBuilder settings = new JsonSettingsBuilder();
        settings.mode = this.k;
        return new n_2(settings.build());
    }
}
