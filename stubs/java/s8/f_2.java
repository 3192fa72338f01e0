// Stand-in for firebase-encoders' ValueEncoder, renamed s8.f_2 in this code.
package s8;

import java.io.IOException;

public interface f_2 {
    void a(Object value, Object context) throws IOException;
}
