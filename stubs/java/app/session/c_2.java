// Stand-in for Firebase Sessions' subscriber registry, renamed app.session.c_2 in this code: no subscribers, nothing to wait for.
package app.session;

import java.util.HashMap;

public class c_2 {
    // Resumes the lookup of the registered subscribers; there are none.
    public Object b(Object continuation) {
        return new HashMap();
    }
}
