// Stand-in for the media session's controller info, renamed app.core.t1_2 in this code: who a connected controller is.
package app.core;

public final class t1_2 {
    public final String a;
    public final int b;

    public t1_2(String packageName, int uid) {
        this.a = packageName;
        this.b = uid;
    }
}
