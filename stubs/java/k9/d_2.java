// Stand-in for Remote Config's RolloutsState, renamed k9.d_2 in this code: the assignments.
package k9;

import java.util.HashSet;

public class d_2 {
    public final HashSet a;

    public d_2(HashSet a) {
        this.a = a;
    }
}
