/*
 * Supplies a carousel with one static item view per entry in a module's item list. The constructor
 * fixes the column count from the module's display. getItemCount reports the full list size with
 * no cap. createItemView builds each view through the factory and attaches it to the given
 * container.
 */
package app.module.carousel;

import android.view.ViewGroup;

import app.factories.ModuleViewFactory;
import app.pepper.support.StorageHelper;

import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView;
import com.dorvono.peppersdk.model.view.ModuleDisplay;
import com.dorvono.peppersdk.model.view.ModuleItem;
import carousel.CarouselCallback;

import java.util.List;
import utils.ListUtils;


public final class StaticCarouselAdapter implements CarouselAdapter {

	public final int columnCount;
	public final com.dorvono.peppersdk.model.view.Module module;
	public final ModuleViewFactory moduleItemFactory;

	public StaticCarouselAdapter(
		com.dorvono.peppersdk.model.view.Module module,
		ModuleViewFactory moduleItemFactory,
		StorageHelper storageHelper
	) {
		this.module = module;
		this.moduleItemFactory = moduleItemFactory;

		final ModuleDisplay display = this.module.getDisplay();
		final Number countForDisplay = display.getColumnCount();
		// Falls back to the display defaults when no column count is set. For example, a null
		// count with a default of 3 gives 3, and a non-null value of 2.5 is truncated to 2 by
		// intValue().
		this.columnCount = ( countForDisplay != null
			? countForDisplay
			: display.getDefaults().columnCount ).intValue();
	}

	/**
	 * Throws ClassCastException if the callback is not a CarouselLayout.
	 */
	@Override
	public void bindCarousel( CarouselCallback callback ) {
		( ( CarouselLayout ) callback ).setUpAdapter();
	}

	@Override
	public int getColumnCount() {
		return columnCount;
	}

	@Override
	public int getItemCount() {
		final List<ModuleItem> items = module.getItems();
		// A null item list counts as zero items.
		return items != null
			       ? items.size()
			       : 0;
	}

	@Override
	public Object createItemView(
		final ViewGroup collection,
		final int position
	) {
		final List<ModuleItem> items = module.getItems();
		if (items != null) {

			final ModuleItem item = ListUtils.getItemAt(position, items);

			if (item != null) {
				final StaticItemView view = moduleItemFactory.createStaticItem(module, item, collection);

				// The view is attached here, so the returned object is already a child of
				// collection.
				collection.addView(view);

				return view;
			}
		}

		// Reached when the item list is null or getItemAt gives null for the position.
		throw new IllegalArgumentException();
	}
}
