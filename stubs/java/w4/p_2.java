// Stand-in for DataTransport's TransportRuntime, renamed w4.p_2 in this code: one runtime holding the uploader.
package w4;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public final c5.f_2 d = new c5.f_2();

    public static p_2 a() {
        return INSTANCE;
    }
}
