// Stand-in for the media controller's binder interface, renamed b4.o_2 in this code.
package b4;

import android.os.IInterface;

public interface o_2 extends IInterface {
}
