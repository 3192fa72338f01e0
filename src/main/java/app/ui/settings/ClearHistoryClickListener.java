/*
 * Turns a button code into a time range and content type, then asks the owning
 * ClearHistoryFragment to clear that part of the watch history. Codes 0 and 5 to 7 select LIVE, 1
 * to 4 select SERIES, and 8 to 10 select VOD. Code 11, or any other value not listed, falls to ALL
 * with VOD.
 */
package app.ui.settings;

import android.view.View;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final ClearHistoryFragment owner;
    public final int kind;
    public ClearHistoryClickListener(ClearHistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner= owner;
    }

    @Override
    public void onClick(View v) {
        // The cases differ only in their arguments: code 9 calls clearHistory with LAST_DAY and
        // VOD. Code 0 ends with return rather than break, to the same effect.
        switch (kind) {
            case 0: owner.clearHistory("LAST_HOUR", "LIVE");
                return;
            case 1: owner.clearHistory("LAST_HOUR", "SERIES");
                break;
            case 2:
                owner.clearHistory("LAST_DAY","SERIES");
                break;
            case 3:
                owner.clearHistory("LAST_WEEK","SERIES");
                break;
            case 4:
                owner.clearHistory("ALL","SERIES");
                break;
            case 5:
                owner.clearHistory("LAST_DAY","LIVE");
                break;
            case 6:
                owner.clearHistory("LAST_WEEK","LIVE");
                break;
            case 7:
                owner.clearHistory("ALL","LIVE");
                break;
            case 8:
                owner.clearHistory("LAST_HOUR", "VOD");
                break;
            case 9:
                owner.clearHistory("LAST_DAY","VOD");
                break;
            case 10:
                owner.clearHistory("LAST_WEEK","VOD");
                break;
            default:
                owner.clearHistory("ALL","VOD");
                break;
        }

    }
}
