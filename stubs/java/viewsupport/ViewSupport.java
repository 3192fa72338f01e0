// Stand-in for the view-support copy's animator binding: keeps the listener on the view.
package viewsupport;

import android.view.View;

import events.EventDispatcher;

public class ViewSupport {
    public static void bind(View view, EventDispatcher dispatcher) {
        view.setTag(dispatcher);
    }
}
