// Stand-in for the analytics job service's completion hook.
package app.tasks;

import android.app.job.JobParameters;

public interface JobCallback {
    void onJobDone(JobParameters params);
}
