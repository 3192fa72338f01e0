// Stand-in for Material's text-field end-icon delegate (EndIconDelegate), renamed app.ui.ContentService in this code.
package app.ui;

public abstract class ContentService {
    public abstract void setIconVisible(boolean visible);

    public abstract boolean shouldShowIcon();
}
