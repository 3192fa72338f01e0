// Stand-in for the analytics event editor's result: the edited event, the original and the created ones.
package app.tasks;

import java.util.ArrayList;

public class EventChanges {
    public Object current;
    public Object original;
    public Object created = new ArrayList();
}
