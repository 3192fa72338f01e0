package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.ui2.AccountBaseActivity;
import app.ui2.CategoryListActivity;

import com.evroza.app.App;
import com.evroza.app.dialog.MoveAndHideCategoryDialog;

import e.b_2;

/**
 * The choice made in an ItemListDialog menu. The key is "sort|descending" for a sort (kept in the
 * settings under the menu's tag), "fav|id|add" or "fav|id|remove" for a favourite (kind 29, a
 * stream's menu), or "move" to edit the categories (kind 28, a category's menu).
 */
public final class ResultHandler implements b_2 {
    public final int kind;
    public final AccountBaseActivity activity;

    public ResultHandler(int kind, AccountBaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() != -1 || data == null) {
            return;
        }
        String tag = data.getStringExtra("TAG");
        String key = data.getStringExtra("SELECTED_KEY");
        if (tag == null || key == null) {
            return;
        }
        if (key.equals("move")) {
            // "LIVE_CATEGORY_ORDER" edits the LIVE categories.
            Intent intent = new Intent(this.activity, MoveAndHideCategoryDialog.class);
            intent.putExtra("TYPE", tag.replace("_CATEGORY_ORDER", ""));
            this.activity.startActivity(intent);
            return;
        }
        String[] parts = key.split("\\|");
        if (parts[0].equals("fav")) {
            this.activity.onOptionSelected(Integer.parseInt(parts[1]), "fav_" + parts[2]);
            return;
        }
        App.instance.getPrefsStore().preferences.edit().putString(tag, key).apply();
        int sortMode = Integer.parseInt(parts[0]);
        int descending = Integer.parseInt(parts[1]);
        if (this.kind == 28) {
            CategoryListActivity categories = (CategoryListActivity) this.activity;
            if (categories.adapter != null) {
                categories.adapter.sort(sortMode, descending, 0);
            }
            return;
        }
        this.activity.onSelectionChanged(sortMode, descending);
    }
}
