// Stand-in for Crashlytics' user metadata, renamed n.e3_2 in this code: file store, workers, session id and rollouts list.
package n;

public class e3_2 {
    public Object a = new h8.g_2();
    public Object b = new g8.c_2();
    public Object c;
    public Object f = new Object();
}
