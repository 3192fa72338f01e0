// Stand-in for firebase-encoders-json's fallback encoder: a type with no encoder is an error.
package json.writer;

public class FallbackObjectEncoder implements s8.d_2 {
    @Override
    public void a(Object value, Object context) {
        throw new s8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
