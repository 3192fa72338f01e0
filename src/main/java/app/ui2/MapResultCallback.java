/*
 * Delivers a background-loaded category map to the owner's adapter. All three kinds do the same;
 * the kind only matches the loadCategoryData branch that created the callback. The adapter is read
 * when the result arrives, so it must still be non-null then.
 */
package app.ui2;

import app.xtream.sync.ResultCallback;

import java.util.Map;

public final class MapResultCallback implements ResultCallback {
    public final int kind;
    public final CategoryListActivity owner;

    public MapResultCallback(CategoryListActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj0) {
        switch (this.kind) {
            case 0:
                this.owner.adapter.setCategoryMap((Map) obj0);
                return;
            case 1:
                this.owner.adapter.setCategoryMap((Map) obj0);
                return;
            default:
                this.owner.adapter.setCategoryMap((Map) obj0);
                return;
        }
    }
}
