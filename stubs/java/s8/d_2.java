// Stand-in for firebase-encoders' ObjectEncoder, renamed s8.d_2 in this code.
package s8;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
