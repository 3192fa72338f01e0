/*
 * Sends focus changes from several views to one of five targets chosen by kind. Kind 0 recomputes
 * a content service's icon visibility, and kind 1 records a dropdown's focus and resets its popup
 * state when focus is lost. Kind 2 commits a number selector's typed text when focus is lost. Kind
 * 3 and every other kind either replay the current selection to a list's or grid's item-selected
 * listener on gain, or set the adapter's selected position to -1 on loss. The target must be of
 * the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import app.ui2.CategoryListActivity;

import com.evroza.app.activity.SettingsActivity;
import com.calroria.numberselectorview.NumberSelectorView;

/**
 * Focus listener shared by several views; {@code kind} selects which target is updated.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener
{
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        switch (this.kind)
        {
            case 0:
                ContentService service = (ContentService) this.target;
                // The focus flag is ignored here; visibility comes only from shouldShowIcon, so
                // gaining and losing focus both trigger the same recomputation.
                service.setIconVisible(service.shouldShowIcon());
                break;
            case 1:
                DropdownController dropdown = (DropdownController) this.target;
                dropdown.hasFocus = hasFocus;
                dropdown.refreshIconState();
                // On loss the icon is unchecked and popupShowing is set to false, so the next
                // focus gain starts from a closed state.
                if (!hasFocus)
                {
                    dropdown.setIconChecked(false);
                    dropdown.popupShowing = false;
                }
                break;
            case 2:
                NumberSelectorView selector = (NumberSelectorView) this.target;
                // Only focus loss commits the text; gaining focus leaves the editor untouched.
                if (!hasFocus)
                {
                    selector.commitEditorText();
                }
                break;
            case 3:
                CategoryListActivity categoryList = (CategoryListActivity) this.target;
                if (hasFocus)
                {
                    int selectedItemPosition = categoryList.listView.getSelectedItemPosition();
                    // Replays the current position through the list's own listener, so selection
                    // handling runs again when the list regains focus; the position is passed as
                    // both the position and the id.
                    categoryList.listView.getOnItemSelectedListener().onItemSelected(categoryList.listView, v, selectedItemPosition, selectedItemPosition);
                }
                else
                {
                    ((app.ui.base.ItemAdapter) categoryList.listView.getAdapter()).setSelectedPosition(-1);
                }
                break;
            default:
                SettingsActivity settings = (SettingsActivity) this.target;
                if (hasFocus)
                {
                    int selectedPosition = settings.sectionsGrid.getSelectedItemPosition();
                    // This listener takes only the grid and the position, unlike the four-argument
                    // call in kind 3.
                    settings.sectionsGrid.getOnItemSelectedListener().onItemSelected(settings.sectionsGrid, selectedPosition);
                }
                else
                {
                    // Uses -1, as kind 3 does, when focus leaves the grid.
                    settings.sectionsAdapter.setSelectedPosition(-1);
                }
                break;
        }
    }
}
