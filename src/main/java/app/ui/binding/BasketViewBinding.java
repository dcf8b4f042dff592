/*
 * Binds the basket card's views to typed fields. bind looks up the icon, the two ticker views and
 * the view-basket text inside the root, one id at a time. If a view is missing, it throws a
 * NullPointerException naming the first missing id's resource. When all are found, the constructor
 * stores them and exposes the root card a second time as basketCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.robinhood.ticker.TickerView;
import util.ViewUtils;


public final class BasketViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView basketIconIv;

  @NonNull
  public final TickerView itemCount;

  @NonNull
  public final TickerView totalValue;

  @NonNull
  public final DefaultFontTextView viewBasketButton;

  /** The card itself, under the name the menu screens use. */
  @NonNull
  public final MaterialCardView basketCard;

  public BasketViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView basketIconIv,
      @NonNull TickerView itemCount, @NonNull TickerView totalValue,
      @NonNull DefaultFontTextView viewBasketButton) {
    this.rootView = rootView;
    this.basketIconIv = basketIconIv;
    this.itemCount = itemCount;
    this.totalValue = totalValue;
    this.viewBasketButton = viewBasketButton;
    // basketCard is the root itself, not a child found by id, so it needs no lookup and can never
    // be the missing view.
    this.basketCard = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id whose view came
    // back null. The checks run in the order below, so if both itemCount and viewBasketButton are
    // absent, only itemCount is reported.
    int id;
    missingId: {
      id = R.id.basketIconIv;
      ImageView basketIconIv = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (basketIconIv == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TickerView itemCount = (TickerView) ViewUtils.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TickerView totalValue = (TickerView) ViewUtils.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.viewBasketButton;
      DefaultFontTextView viewBasketButton = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (viewBasketButton == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children are found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new BasketViewBinding((MaterialCardView) rootView, basketIconIv, itemCount, totalValue,
          viewBasketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
