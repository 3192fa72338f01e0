// Stand-in for the Play services TaskCompletionSource, renamed d6.i in this code.
package d6;

public class i {
    public final s_2 a = new s_2();
}
