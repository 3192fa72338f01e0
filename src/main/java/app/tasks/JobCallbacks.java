/*
 * Callbacks a job supplies: retry decision, start handling and intent handling.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    boolean shouldRetry(int retryCount);
    void onJobStarted(JobParameters params);
    void handleIntent(Intent intent);
}
