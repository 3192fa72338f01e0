// Stand-in for Crashlytics' analytics event logger, renamed e8.a_2 in this code.
package e8;

import android.os.Bundle;

public interface a_2 {
    void q(Bundle params);
}
