// Stand-in for Play services' lifecycle fragment: how far its lifecycle got and its saved state.
package lifecycle;

import android.os.Bundle;

public class CallbackFragment {
    public int lifecycleState;
    public Bundle savedState;
}
