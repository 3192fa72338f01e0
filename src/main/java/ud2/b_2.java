package ud2;

/**
 * A NullPointerException subclass that only carries a message.
 */
public final class b_2 extends NullPointerException {
    public b_2(String s) {
        super(s);
    }
}
