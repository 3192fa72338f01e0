// Stand-in for AndroidX ActivityResultCallback under the renamed name result.LaunchResultCallback: a name for e.b_2, which the launcher calls.
package result;

public interface LaunchResultCallback extends e.b_2 {
    void onTrackSelected(Object result);

    @Override
    default void a(Object result) {
        onTrackSelected(result);
    }
}
