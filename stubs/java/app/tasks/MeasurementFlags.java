// Stand-in for the analytics trigger flags: the one flag the receiver reads.
package app.tasks;

public class MeasurementFlags {
    public static final Flag TRIGGERS_ENABLED = new Flag("triggers_enabled", false);
}
