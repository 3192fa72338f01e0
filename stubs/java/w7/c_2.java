// Stand-in for the analytics connector, renamed w7.c_2 in this code: events are dropped, nothing leaves the machine.
package w7;

import android.os.Bundle;

public class c_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
