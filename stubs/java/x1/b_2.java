// Stand-in for an analytics event of the media player, renamed x1.b_2 in this code: its name and time.
package x1;

public final class b_2 {
    public final String a;
    public final long b;

    public b_2(String name, long realtimeMs) {
        this.a = name;
        this.b = realtimeMs;
    }
}
