package app.module.carousel;

import android.view.ViewGroup;

import app.factories.ModuleViewFactory;

import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import com.dorvono.peppersdk.model.view.ModuleItem;
import carousel.CarouselCallback;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class CtaCarouselAdapter implements CarouselAdapter {

	// Number of columns shown
	public final int viewTypeCount;

	// Core adapter components
	public final com.dorvono.peppersdk.model.view.Module module;
	public final ModuleViewFactory moduleItemFactory;

	public CtaCarouselAdapter(
		com.dorvono.peppersdk.model.view.Module module,
		ModuleViewFactory moduleItemFactory
	) {
		this.module = module;
		this.moduleItemFactory = moduleItemFactory;
		// Column count is fixed at 2 here, whereas the other carousel adapters read it from the
		// module display.
		viewTypeCount = 2;
	}


	@Override
	public void bindCarousel( CarouselCallback callback ) {
		( ( CarouselLayout ) callback ).setUpAdapter();
	}


	@Override
	public int getColumnCount() {
		return viewTypeCount;
	}


	@Override
	public int getItemCount() {
		final List<ModuleItem> items = module.getItems();
		// A null item list counts as empty.
		return items != null
			       ? items.size()
			       : 0;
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
		if( items != null ) {

			final ModuleItem item = CollectionsKt.getOrNull(items, position);

			if( item != null ) {
				final CTAItemView view = moduleItemFactory.createCtaItem(
					item,
					collection
				);

				// The view is added to collection before being returned, so callers must not add
				// it again; a view with a parent cannot be added twice.
				collection.addView( view );

				return view;
			}
		}

		// Reached when items is null or nothing exists at position.
		throw new IllegalArgumentException();
	}
}
