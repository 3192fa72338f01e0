// Stand-in for the analytics screen-view logger: views are dropped.
package app.tasks;

import android.os.Bundle;

public class ScreenViewLogger {
    private final EventConverter utils = new EventConverter();

    public EventConverter utils() {
        return this.utils;
    }

    public void logScreenView(ScreenInfo previous, ScreenInfo current, long timestamp, boolean manual, Bundle params) {
    }
}
