/*
 * Mutable holder pairing a SortedCategory with its display name and hidden flag.
 */
package app.dialogs;

import com.garmenix.lib.api.model.SortedCategory;

public final class CategoryItem {
	public String name;
	public boolean hidden;
	public SortedCategory category;
}
