package app.module.carousel;

import android.view.ViewGroup;

import carousel.CarouselCallback;

/**
 * Interface defining the contract for carousel adapters.
 * Implementations will handle different types of carousel content and layouts.
 */
public interface CarouselAdapter {

	/**
	 * Binds the adapter to a carousel layout view.
	 *
	 * @param callback The carousel layout to bind to
	 */
	void bindCarousel( final CarouselCallback callback );

	/**
	 * Returns the current number of columns in the carousel.
	 *
	 * @return The number of columns
	 */
	int getColumnCount();

	/**
	 * Returns the current number of items in the carousel.
	 *
	 * @return Total number of items available
	 */
	int getItemCount();

	/**
	 * Creates and returns a view for the specified position.
	 *
	 * @param collection The parent view group
	 * @param position The position for which to create the view
	 * @return The newly created view
	 */
	Object createItemView( final ViewGroup collection, final int position );
}
