// Stand-in for the AndroidX preferences DataStore's update lambda, renamed b1.c_2 in this code: runs the caller's transform on the current preferences.
package b1;

public final class c_2 implements hd.p_2 {
    public final hd.p_2 transform;
    public final Object continuation;
    public final int kind;

    public c_2(hd.p_2 transform, Object continuation, int kind) {
        this.transform = transform;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return this.transform.invoke(preferences, continuation);
    }
}
