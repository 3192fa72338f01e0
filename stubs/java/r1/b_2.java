// Stand-in for a subtitle cue, renamed r1.b_2 in this code: its text.
package r1;

public final class b_2 {
    public final CharSequence a;

    public b_2(CharSequence text) {
        this.a = text;
    }
}
