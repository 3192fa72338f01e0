/*
 * Text watcher bound to one TextInputLayout and its EditText. After each edit it calls the
 * layout's methods u, n and v, with n and v gated by the flags D and L. It then compares the
 * EditText's line count with the last recorded count and, when the count drops, resets the field's
 * minimum height to the layout's M0. Only afterTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Updates the input layout on text changes and restores the minimum height when lines are removed.
 */
public final class LineCountWatcher implements TextWatcher
{
    public final TextInputLayout layout;
    public final EditText editText;
    /**
     * Seeded from the EditText in the constructor, so the first edit is compared against the
     * starting line count.
     */
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout layout, EditText editText)
    {
        this.layout = layout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        TextInputLayout layout = this.layout;
        // u receives the negation of T0 together with false.
        boolean animateLabel = !layout.T0;
        layout.u(animateLabel, false);
        if (layout.D)
        {
            layout.n(editable);
        }
        if (layout.L)
        {
            layout.v(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int previousCount = this.lastLineCount;
        // Example: going from 4 lines to 2 resets the minimum height and records 2, while going
        // from 2 to 4 only records 4.
        if (lineCount != previousCount)
        {
            if (lineCount < previousCount)
            {
                int minimumHeight = editText.getMinimumHeight();
                int minHeight = layout.M0;
                // The height is set only when it differs, because setMinimumHeight requests a
                // layout pass even when the value is the same.
                if (minimumHeight != minHeight)
                {
                    editText.setMinimumHeight(minHeight);
                }
            }
            // The count is recorded on any change, whether it grew or shrank.
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {

    }
}
