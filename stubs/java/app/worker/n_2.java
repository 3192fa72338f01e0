// Stand-in for the R8 string-concatenation helper, renamed app.worker.n_2 in this code.
package app.worker;

public class n_2 {
    public static String p(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static StringBuilder q(String head, int value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }
}
