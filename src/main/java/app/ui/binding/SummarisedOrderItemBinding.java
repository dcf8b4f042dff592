/*
 * Binds one summarised order line by inflating the summarised_order_item layout and finding its
 * four text views by ID. Both inflate paths end in bind, which checks the views in a fixed order
 * and builds the binding only when all four are present. When a view is absent, bind throws and
 * names that view's ID. Each field's name differs from the ID it is read from, for example
 * countText comes from countTv and extrasText from itemExtras.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;

/**
 * One summarised order line: the count, the title, the extras and the price.
 */
public final class SummarisedOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView extrasText;

  @NonNull
  public final TextView priceText;

  public SummarisedOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull TextView titleText, @NonNull TextView extrasText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.countText = countText;
    this.titleText = titleText;
    this.extrasText = extrasText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false so that the inflater returns the new row
   * itself rather than the parent. The row is then added to the parent by hand only when asked,
   * which keeps bind working on the row's own root.
   */
  @NonNull
  public static SummarisedOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summarised_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static SummarisedOrderItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.itemExtras;
      TextView extrasText = ViewBindings.findChildViewById(rootView, id);
      if (extrasText == null) {
        break missingId;
      }
      id = R.id.priceTv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, because the cast throws ClassCastException otherwise,
      // even when all four children were found.
      return new SummarisedOrderItemBinding((LinearLayout) rootView, countText, titleText, extrasText, priceText);
    }
    // getResourceName turns the failing ID into a name of the form package:id/entry, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
