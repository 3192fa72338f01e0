/*
 * Keeps one server row's name, expiry, marker and root views for reuse.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

public final class ServerItemHolder {
    public TextView nameView;
    public TextView expiryView;
    public View selectedMarker;
    public View root;
}
