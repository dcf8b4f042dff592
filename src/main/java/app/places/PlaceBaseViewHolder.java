package app.places;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import kotlin.jvm.functions.Function3;

/**
 * Base class for the place list view holders.
 */
public abstract class PlaceBaseViewHolder extends BindingViewHolder {
  /**
   * This form passes a null parent and inflater to BindingViewHolder.
   */
  protected PlaceBaseViewHolder() {
    super(null, null);
  }

  protected PlaceBaseViewHolder(ViewGroup parent, Function3 inflate) {
    super(parent, inflate);
  }
}
