/*
 * Footer row for the place list; it inflates a binding whose views it never reads.
 */
package app.places;

import android.view.ViewGroup;

public final class PlaceFooterViewHolder extends PlaceBaseViewHolder {
  public PlaceFooterViewHolder(ViewGroup parent) {
    super(parent, LocationDummyBindingInflater.INSTANCE);
  }
}
