/*
 * Binds a counter-chosen modifier row from the counter_option layout. inflate builds the row and
 * passes its root to bind, which searches for six views by id, namely image, minusButton,
 * plusButton, counterTv, subtitleTv and title in that order, and returns a binding only when all
 * six are found; otherwise it throws naming the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.robinhood.ticker.TickerView;

/**
 * One modifier option chosen with a counter: an image, minus and plus buttons, the count, the title and a subtitle.
 */
public final class CounterOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TickerView counterTv;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  @NonNull
  public final DefaultFontTextView title;

  public CounterOptionBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image, @NonNull AppCompatImageView minusButton, @NonNull ImageView plusButton, @NonNull TickerView counterTv, @NonNull DefaultFontTextView subtitleTv, @NonNull DefaultFontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.counterTv = counterTv;
    this.subtitleTv = subtitleTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; a given parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static CounterOptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; e.g. if
    // plusButton is absent, counterTv, subtitleTv and title are never searched for and the message
    // names plusButton.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.minusButton;
      // The generic lookup's result is cast on assignment, so the view under minusButton must be
      // an AppCompatImageView, while plusButton only needs to be an ImageView; a mismatch throws
      // ClassCastException.
      AppCompatImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }
      id = R.id.plusButton;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }
      id = R.id.counterTv;
      // The view under counterTv must be a TickerView for this assignment to succeed.
      TickerView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }
      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast needs the row's top view to be a LinearLayout, or a ClassCastException is thrown.
      return new CounterOptionBinding((LinearLayout) rootView, image, minusButton, plusButton, counterTv, subtitleTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
