// Stand-in for the media player's default listener, renamed app.tasks.e0_2 in this code: used where the app needs a controller listener or a load error policy and wants the defaults.
package app.tasks;

public class e0_2 {
    /** How long to wait before retrying a failed load; the default is not to retry. */
    public long retryDelayMs(int errorCount) {
        return -9223372036854775807L;
    }
}
