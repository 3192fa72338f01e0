// Stand-in for the analytics event editor, renamed com.google.android.gms.internal.measurement.v_2 in this code: it applies no edits.
package com.google.android.gms.internal.measurement;

public class v_2 {
    public final app.tasks.EventChanges c = new app.tasks.EventChanges();

    public boolean b(c_2 event) throws l0_2 {
        this.c.current = event;
        this.c.original = event;
        return false;
    }
}
