// Stand-in for androidx.activity.result.ActivityResultCallback: a name for e.b_2, which the launcher calls.
package androidx.activity.result;

public interface ActivityResultCallback extends e.b_2 {
    void onActivityResult(Object result);

    @Override
    default void a(Object result) {
        onActivityResult(result);
    }
}
