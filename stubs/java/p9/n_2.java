// Stand-in for Gson, renamed p9.n_2 in this code: the same hand-on to real Gson as json.JsonMapper.
package p9;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import json.JsonMapper;

public final class n_2 extends JsonMapper {
    public n_2() {
    }

    n_2(Gson gson) {
        super(gson);
    }

    /** fromJson(String, TypeToken). */
    public Object b(String json, TypeToken type) {
        return fromJson(json, type);
    }

    /** fromJson(JsonReader, TypeToken). */
    public Object c(JsonReader reader, TypeToken type) {
        return this.gson.fromJson(reader, type);
    }
}
