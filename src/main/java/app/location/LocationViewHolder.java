/*
 * Holds one row of the location list. The base class inflates the row through
 * LocationItemInflater, and the constructor then keeps the title, address, distance text, distance
 * icon, distance container and favourite icon views in fields, so binding code does not look them
 * up again.
 */
package app.location;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;

import app.ui.binding.LocationItemBinding;

public final class LocationViewHolder extends BindingViewHolder {
   public final DefaultFontTextView titleView;
   public final DefaultFontTextView addressView;
   public final DefaultFontTextView distanceView;
   public final ImageView distanceIcon;
   public final LinearLayout distanceContainer;
   public final ImageView favoriteIcon;

   public LocationViewHolder(ViewGroup parent) {
      super(parent, LocationItemInflater.INSTANCE);
      // The binding is set only by the super constructor, so these reads must follow it. The cast
      // relies on LocationItemInflater producing a LocationItemBinding.
      this.titleView = ((LocationItemBinding)binding).titleTv;
      this.addressView = ((LocationItemBinding)binding).addressTv;
      this.distanceView = ((LocationItemBinding)binding).distanceTv;
      this.distanceIcon = ((LocationItemBinding)binding).distanceIv;
      this.distanceContainer = ((LocationItemBinding)binding).distanceContainer;
      this.favoriteIcon = ((LocationItemBinding)binding).favIv;
   }
}
