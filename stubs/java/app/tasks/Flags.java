// Stand-in for the analytics measurement flag list: the flags the code reads, all at rest.
package app.tasks;

public class Flags {
    public static final Flag SESSION_RESET = new Flag("session_reset", false);
    public static final Flag TRIGGER_URI_RETRY = new Flag("trigger_uri_retry", false);
    public static final Flag DELETE_EMPTY_DEFAULT_PARAMS = new Flag("delete_empty_default_params", false);
    public static final Flag BACKFILL_DEFAULT_PARAMS = new Flag("backfill_default_params", false);
    public static final Flag BATCH_PROCESSING = new Flag("batch_processing", false);
    public static final Flag TIME_WINDOW_BATCHES = new Flag("time_window_batches", false);
    public static final Flag MAX_BATCH_COUNT = new Flag("max_batch_count", 0);
    public static final Flag BATCH_TIME_WINDOW = new Flag("batch_time_window", 0L);
    public static final Flag MAX_APP_BATCH_COUNT = new Flag("max_app_batch_count", 0);
    public static final Flag RESCHEDULE_AFTER_BATCHES = new Flag("reschedule_after_batches", false);
    public static final Flag TIMESTAMP_DEDUPE = new Flag("timestamp_dedupe", false);
}
