// Stand-in for AndroidX ActivityResultCallback under the renamed name callback.ResultHandler: a name for e.b_2, which the launcher calls.
package callback;

public interface ResultHandler extends e.b_2 {
    void onResult(Object result);

    @Override
    default void a(Object result) {
        onResult(result);
    }
}
