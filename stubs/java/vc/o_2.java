// Stand-in for the Kotlin EmptyList, renamed vc.o_2 in this code: only the member the app reads.
package vc;

import java.util.List;

public final class o_2 {
    public static final List t = kotlin.collections.EmptyList.INSTANCE;

    private o_2() {
    }
}
