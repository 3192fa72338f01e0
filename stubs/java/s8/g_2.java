// Stand-in for firebase-encoders' ValueEncoderContext, renamed s8.g_2 in this code.
package s8;

import java.io.IOException;

public interface g_2 {
    g_2 f(String value) throws IOException;

    g_2 g(boolean value) throws IOException;
}
