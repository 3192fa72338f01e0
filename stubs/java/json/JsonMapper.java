// Stand-in for Gson, renamed json.JsonMapper in this code: hands on to real Gson, honouring the renamed @SerializedName annotations.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;

public class JsonMapper {
    public final Gson gson;

    public JsonMapper() {
        this(builder().create());
    }

    protected JsonMapper(Gson gson) {
        this.gson = gson;
    }

    /** A GsonBuilder whose field names come from JsonKey where a field has one (Gson itself reads @SerializedName first). */
    public static GsonBuilder builder() {
        // A model's own date formatter (Epg) is no JSON member; the JVM's module rules, which
        // Android lacks, keep Gson from reflecting into the JDK's formatters, so it is skipped.
        return new GsonBuilder().setFieldNamingStrategy(JsonMapper::nameOf).setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
            public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
                return java.text.Format.class.isAssignableFrom(f.getDeclaredClass());
            }

            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        });
    }

    static String nameOf(Field field) {
        serialization.JsonKey key = field.getAnnotation(serialization.JsonKey.class);
        return key != null ? key.value() : field.getName();
    }

    public Object fromJson(String json, TypeToken type) {
        return this.gson.fromJson(json, type);
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return this.gson.newJsonWriter(writer);
    }

    public void writeJson(Object value, Class type, JsonWriter writer) throws IOException {
        try {
            this.gson.toJson(value, type, writer);
        } catch (com.google.gson.JsonIOException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e);
        }
    }
}
