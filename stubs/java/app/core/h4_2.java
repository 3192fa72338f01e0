// Stand-in for the media session's result, renamed app.core.h4_2 in this code: a result code (0 success) and extras.
package app.core;

import android.os.Bundle;

public final class h4_2 {
    public final int a;
    public final Bundle b;

    public h4_2(int resultCode) {
        this(resultCode, Bundle.EMPTY);
    }

    public h4_2(int resultCode, Bundle extras) {
        this.a = resultCode;
        this.b = extras;
    }
}
