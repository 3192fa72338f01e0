// Stand-in for AndroidX DefaultItemAnimator, renamed j4.h_2 in this code: its durations (d remove, e move, f change) and pending and running lists, as the posted animation task reads them.
package j4;

import java.util.ArrayList;

public class h_2 extends f0_2 {
    public long d = 120L;
    public long e = 250L;
    public long f = 250L;
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();
    public final ArrayList j = new ArrayList();
    public final ArrayList k = new ArrayList();
    public final ArrayList l = new ArrayList();
    public final ArrayList m = new ArrayList();
    public final ArrayList n = new ArrayList();
    public final ArrayList q = new ArrayList();
}
