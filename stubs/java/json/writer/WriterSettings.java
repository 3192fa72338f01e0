// Stand-in for firebase-encoders-json's encoder config: the encoders by type, the fallback and the null rule.
package json.writer;

import java.util.HashMap;

public class WriterSettings {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackObjectEncoder fallbackEncoder = new FallbackObjectEncoder();
    public boolean ignoreNulls;
}
