// Stand-in for the analytics connector's event listener, renamed d8.a_2 in this code.
package d8;

import android.os.Bundle;

public interface a_2 {
    void m(String origin, String name, Bundle params);
}
