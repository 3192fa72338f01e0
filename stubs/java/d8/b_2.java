// Stand-in for Crashlytics' analytics event receiver, renamed d8.b_2 in this code.
package d8;

import android.os.Bundle;

public interface b_2 {
    void u(String name, Bundle params);
}
