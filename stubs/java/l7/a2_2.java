// Stand-in for Guava's RegularImmutableList, renamed l7.a2_2 in this code: x is the empty list.
package l7;

public class a2_2 extends n0_2 {
    public static final a2_2 x = new a2_2(java.util.Collections.emptyList());

    public a2_2(Iterable items) {
        super(items);
    }
}
