// Stand-in for Crashlytics' rollout encoder holder, renamed h8.o_2 in this code: no encoder is set up here.
package h8;

public class o_2 {
    public static app.media.audio.j0_2 a;
}
