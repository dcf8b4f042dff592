/*
 * Divider row for the place list; it inflates the divider layout and keeps only its title text
 * view, the one view it exposes.
 */
package app.places;

import android.view.ViewGroup;

import app.ui.binding.RvItemLocationListDividerBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class PlaceTitleViewHolder extends PlaceBaseViewHolder {
  public final CustomFontTextView title;

  public PlaceTitleViewHolder(ViewGroup parent) {
    super(parent, LocationDividerBindingInflater.INSTANCE);
    CustomFontTextView titleView = ((RvItemLocationListDividerBinding)this.binding).titleTv;
    this.title = titleView;
  }
}
