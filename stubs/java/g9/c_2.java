// Stand-in for FirebaseRemoteConfig, renamed g9.c_2 in this code: an executor and two empty config caches; nothing is fetched.
package g9;

import java.util.concurrent.Executor;

public class c_2 {
    public final Executor c = Runnable::run;
    public final h9.c_2 d = new h9.c_2();
    public final h9.c_2 e = new h9.c_2();
}
