/*
 * Holds one place list row: it inflates the location picker item layout and caches its title, open
 * state, distance text and icon, directions and call buttons, favourite icon and arrow icon.
 * Binding code can then reach each view directly.
 */
package app.places;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.binding.RvItemLocationPickerBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

public final class PlaceItemViewHolder extends PlaceBaseViewHolder {
  public final CustomFontTextView title;

  public final DefaultFontTextView openState;

  public final DefaultFontTextView distance;

  public final ImageView distanceIcon;

  public final DefaultFontTextView directionsButton;

  public final DefaultFontTextView callButton;

  public final ImageView favoriteIcon;

  public final ImageView arrowIcon;

  public PlaceItemViewHolder(ViewGroup parent) {
    // Every field comes from the binding the superclass inflated; the shared textView and
    // imageView locals only shorten the casts.
    super(parent, LocationPickerBindingInflater.INSTANCE);
    CustomFontTextView titleView = ((RvItemLocationPickerBinding)this.binding).titleTv;
    this.title = titleView;
    DefaultFontTextView textView = ((RvItemLocationPickerBinding)this.binding).openStateTv;
    this.openState = textView;
    textView = ((RvItemLocationPickerBinding)this.binding).distanceTv;
    this.distance = textView;
    ImageView imageView = ((RvItemLocationPickerBinding)this.binding).distanceIv;
    this.distanceIcon = imageView;
    textView = ((RvItemLocationPickerBinding)this.binding).directionsBtn;
    this.directionsButton = textView;
    textView = ((RvItemLocationPickerBinding)this.binding).callBtn;
    this.callButton = textView;
    imageView = ((RvItemLocationPickerBinding)this.binding).favIv;
    this.favoriteIcon = imageView;
    imageView = ((RvItemLocationPickerBinding)this.binding).arrowIv;
    this.arrowIcon = imageView;
  }
}
