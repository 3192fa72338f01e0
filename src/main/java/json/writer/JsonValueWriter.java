/*
 * Streams Java values as JSON through an android.util.JsonWriter wrapped around the given Writer.
 * writeValue picks an encoding by runtime type. writeField writes a named member, writing or
 * dropping null values according to skipNulls. Per-class encoders write members back through
 * methods a to e here, while adapters write a bare value through f or g, so both kinds of callback
 * share this writer's position in the output.
 */
package json.writer;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import s8.g_2;

public final class JsonValueWriter implements s8.e_2, g_2 {
    public final boolean active = true;
    public final Map adapters;
    public final Map encoders;
    public final s8.d_2 fallbackEncoder;
    public final boolean skipNulls;
    public final JsonWriter writer;

    public JsonValueWriter(Writer writer, HashMap encoders, HashMap adapters,
                    FallbackObjectEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.encoders = encoders;
        this.adapters = adapters;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public s8.e_2 a(s8.c_2 field, double d) throws IOException {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(d);
        return this;
    }

    @Override
    public s8.e_2 b(s8.c_2 field, long value) throws IOException {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public s8.e_2 c(s8.c_2 field, int i) throws IOException {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(i);
        return this;
    }

    @Override
    public s8.e_2 d(s8.c_2 field, boolean z) throws IOException {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(z);
        return this;
    }

    @Override
    public s8.e_2 e(s8.c_2 field, Object obj) throws IOException {
        writeField(obj, field.a);
        return this;
    }

    @Override
    public g_2 f(String str) throws IOException {
        checkActive();
        writer.value(str);
        return this;
    }

    @Override
    public g_2 g(boolean z) throws IOException {
        checkActive();
        writer.value(z);
        return this;
    }

    public JsonValueWriter writeValue(Object obj) throws IOException {
        // Type checks run in a fixed order and the first match wins. The order is: Number, arrays,
        // collections, maps, exact-class encoders, adapters, enums, and finally the fallback
        // encoder.
        if (obj == null) {
            writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            // A byte array becomes one Base64 string without line breaks, not a JSON array of
            // numbers.
            if (obj instanceof byte[]) {
                checkActive();
                writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                return this;
            }
            writer.beginArray();
            int i = 0;
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                while (i < length) {
                    writer.value(ints[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                while (i < length) {
                    checkActive();
                    writer.value(longs[i]);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                while (i < length) {
                    writer.value(doubles[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                while (i < length) {
                    writer.value(booleans[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                // Boxed-number and object arrays recurse through writeValue, so null elements
                // become JSON null and nested arrays become nested JSON arrays.
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            writer.endArray();
            return this;
        } else if (obj instanceof Collection) {
            writer.beginArray();
            for (Object element : (Collection) obj) {
                writeValue(element);
            }
            writer.endArray();
            return this;
        } else if (obj instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key fails the cast and is rethrown as s8.b_2, naming the key
                    // and its class. Values follow writeField, so with skipNulls the map {"a":
                    // null} is written as {}.
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new s8.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type is not
            // matched and falls through to the later checks.
            s8.d_2 encoder = (s8.d_2) this.encoders.get(obj.getClass());
            if (encoder != null) {
                // Encoder output is wrapped in braces here, so an encoder writes only members.
                // Adapters get no wrapping and write one complete value.
                writer.beginObject();
                encoder.a(obj, this);
                writer.endObject();
                return this;
            }
            s8.f_2 adapter = (s8.f_2) this.adapters.get(obj.getClass());
            if (adapter != null) {
                adapter.a(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // Enums without an adapter are written as their name(), except ContentService
                // values, which are written through getValue().
                if (obj instanceof ContentService) {
                    checkActive();
                    writer.value(((ContentService) obj).getValue());
                    return this;
                }
                checkActive();
                writer.value(((Enum) obj).name());
                return this;
            } else {
                writer.beginObject();
                fallbackEncoder.a(obj, this);
                writer.endObject();
                return this;
            }
        }
    }

    public JsonValueWriter writeField(Object obj, String str) throws IOException {
        // When skipNulls is false, a null value is written as an explicit JSON null after its
        // name. When it is true, the name is skipped as well and the member is left out.
        if (!skipNulls) {
            checkActive();
            writer.name(str);
            if (obj == null) {
                writer.nullValue();
                return this;
            }
            writeValue(obj);
            return this;
        } else if (obj == null) {
            return this;
        } else {
            checkActive();
            writer.name(str);
            writeValue(obj);
            return this;
        }
    }

    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
