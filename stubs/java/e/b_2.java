// Stand-in for AndroidX ActivityResultCallback, renamed e.b_2 in this code; the launcher calls a() with an androidx.activity.result.ActivityResult.
package e;

public interface b_2 {
    /** onActivityResult. */
    void a(Object result);
}
