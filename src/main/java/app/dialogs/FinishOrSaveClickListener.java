/*
 * Click handler for a category dialog: mode 0 closes it, and any other mode saves the category
 * order. Saving walks the container rows in display order and collects each row's CategoryItem
 * tag. It maps the tags with CategoryMapper(8) and sends them, with the server name and sourceId,
 * to updateSortedCategories. CategoryLoadCallback mode 1 handles the reply.
 */
package app.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.evroza.app.App;
import com.evroza.app.dialog.MoveAndHideCategoryDialog;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;

import app.api.CategoryMapper;
import app.ui2.AccountBaseActivity;
import app.xtream.sync.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class FinishOrSaveClickListener implements View.OnClickListener {
	public final int mode;
	public final AccountBaseActivity dialog;

	public FinishOrSaveClickListener(AccountBaseActivity dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				dialog.finish();
				break;
			}
			default: {
				List<CategoryItem> categories = new ArrayList<>();
				for (int i = 0; i < ((LinearLayout) dialog.container).getChildCount(); i++) {
					try {
						// Rows without a CategoryItem tag are skipped: requireNonNull throws on
						// null, and the catch drops it, just as it drops a failed cast.
						categories.add(Objects.requireNonNull((CategoryItem) ((LinearLayout) dialog.container).getChildAt(i).getTag()));
					} catch (Exception ignore) {
					}
				}
				// The save path needs the activity to be a MoveAndHideCategoryDialog, or this cast
				// throws.
				var dialog = (MoveAndHideCategoryDialog) this.dialog;
				ServerConfig server = App.instance.readServer();
				if (server == null)
					dialog.showToast("invalid server");
				else {
					List catList = (List) categories.stream().map(new CategoryMapper(8)).collect(Collectors.toList());
					dialog.showProgress(true);
					ApiClient apiClient = App.instance.getApiClient();
					apiClient.api.updateSortedCategories(server.name, dialog.sourceId, catList).enqueue(new ApiCallbackHandler(apiClient, new CategoryLoadCallback(dialog, 1), 16));
				}
				break;
			}
		}
	}
}
