// Stand-in for R8's string-concatenation helper that landed in package h1 in this code.
package h1;

public final class k0 {
    private k0() {
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String r(String first, String second) {
        return first + second;
    }
}
