// Stand-in for the audio output's listener, renamed z1.v_2 in this code: what the audio side reports, each ignored by default.
package z1;

public interface v_2 {
    /** Silence skipping was switched on or off. */
    default void a(boolean skipSilenceEnabled) {
    }

    /** The position started advancing at this time. */
    default void b(long playoutStartSystemTimeMs) {
    }

    /** The output was flushed or reset. */
    default void c() {
    }

    /** The audio session id changed. */
    default void d(int audioSessionId) {
    }

    /** A position discontinuity happened. */
    default void e() {
    }

    /** The output failed. */
    default void f(Exception error) {
    }

    /** An audio track was set up. */
    default void g(s_2 config) {
    }

    /** The output has no more to play. */
    default void i() {
    }

    /** The output wants to be woken soon. */
    default void j() {
    }

    /** The output ran out of data (underrun). */
    default void k(long bufferSizeMs, long elapsedSinceLastFeedMs, int bufferSize) {
    }

    /** The output wants to be woken now. */
    default void l() {
    }

    /** An audio track was released. */
    default void m(s_2 config) {
    }
}
