/*
 * Click listener whose onClick ignores every click.
 */
package app.ui2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
