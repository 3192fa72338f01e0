// Stand-in for AndroidX ActivityResult under the renamed name result.LaunchResult: the launcher hands out androidx.activity.result.ActivityResult, which is one.
package result;

import android.content.Intent;

public class LaunchResult extends e.a_2 {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        super(resultCode, data);
        this.resultCode = resultCode;
        this.data = data;
    }
}
