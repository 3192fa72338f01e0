// Stand-in for the media player's player id, renamed y1.s_2 in this code: a name, empty for the unset one.
package y1;

public final class s_2 {
    public static final s_2 c = new s_2("");

    public final String a;

    public s_2(String name) {
        this.a = name;
    }
}
