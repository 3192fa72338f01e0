// Stand-in for the group value that the track-set bundler writes: its bundle form.
package measurement;

import android.os.Bundle;

public class MeasurementService {
    public final Bundle values = new Bundle();

    public Bundle toBundle() {
        return new Bundle(this.values);
    }
}
