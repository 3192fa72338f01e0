// Stand-in for Firebase Sessions' event encoder: JSON through Gson.
package sessionevents;

public class SessionEventCodec {
    public static final SessionEventCodec ENCODER = new SessionEventCodec();

    public String encode(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }
}
