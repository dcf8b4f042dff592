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
import kotlin.collections.CollectionsKt;


/**
 * Adapter for limited carousels.
 * <p>
 * Shows a maximum of 10 items.
 */
public final class LimitedCarouselAdapter implements CarouselAdapter {

	// Maximum display limit
	private final int maxDisplayCount = 10;

	// Number of columns shown
	public final int columnCount;

	// Core adapter components
	public final com.dorvono.peppersdk.model.view.Module module;
	public final ModuleViewFactory moduleItemFactory;

	public LimitedCarouselAdapter(
		com.dorvono.peppersdk.model.view.Module module,
		ModuleViewFactory moduleItemFactory,
		StorageHelper storageHelper
	) {
		this.module = module;
		this.moduleItemFactory = moduleItemFactory;

		final ModuleDisplay display = this.module.getDisplay();
		final Number countForDisplay = display.getColumnCount();
		// A column count set on the display wins over the defaults. If both are null, intValue()
		// throws NullPointerException.
		this.columnCount = ( countForDisplay != null
			? countForDisplay
			: display.getDefaults().columnCount ).intValue();
	}

	/**
	 * Binds the adapter to a carousel layout view.
	 *
	 * @param callback The carousel layout to bind to
	 */
	@Override
	public void bindCarousel( CarouselCallback callback ) {
		( ( CarouselLayout ) callback ).setUpAdapter();
	}

	/**
	 * Returns the current number of columns in the carousel.
	 *
	 * @return The number of columns
	 */
	@Override
	public int getColumnCount() {
		return columnCount;
	}

	/**
	 * Returns the current number of items in the carousel.
	 *
	 * @return Number of items available, capped at 10
	 */
	@Override
	public int getItemCount() {
		final List<ModuleItem> items = module.getItems();
		// The count is capped: 14 items report 10, 3 items report 3, and a null list reports 0.
		return Math.min( items != null ? items.size() : 0, maxDisplayCount );
	}

	/**
	 * Creates and returns view for a specific position
	 *
	 * @param position Position in the carousel
	 * @return The created view, added to the collection
	 * @throws IllegalArgumentException if there is no item at the position
	 */
	@Override
	public Object createItemView(
		final ViewGroup collection,
		final int position
	) {
		final List<ModuleItem> items = module.getItems();
		// No cap applies here. A position of 10 or more still returns a view if the list has an
		// item there, so callers must stay below getItemCount().
		if( items != null ) {

			final ModuleItem item = CollectionsKt.getOrNull(items, position);

			if( item != null ) {
				final StaticItemView view = moduleItemFactory.createStaticItem(
					module,
					item,
					collection
				);

				// The view is added to collection before it is returned.
				collection.addView( view );

				return view;
			}
		}

		// Reached when items is null or nothing exists at position.
		throw new IllegalArgumentException();
	}
}
