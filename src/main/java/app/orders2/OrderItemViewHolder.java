/*
 * Inflates a split order item row through SplittableOrderItemBindingInflater and caches its
 * product name, modifiers, user image, price and progress bar views as final fields. The adapter
 * then styles and binds them directly without going back to the binding.
 */
package app.orders2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapter.BindingViewHolder;

import app.ui.binding.RvItemSplittableOrderItemBinding;

public final class OrderItemViewHolder extends BindingViewHolder {
  public final TextView productName;

  public final TextView productModifiers;

  public final ImageView userImage;

  public final TextView price;

  public final ProgressBar progressBar;

  public OrderItemViewHolder(ViewGroup parent) {
    // Each field below reads a view from the binding that the superclass builds with this
    // inflater.
    super(parent, SplittableOrderItemBindingInflater.INSTANCE);
    TextView textView = ((RvItemSplittableOrderItemBinding)this.binding).productNameTv;
    this.productName = textView;
    textView = ((RvItemSplittableOrderItemBinding)this.binding).productModifiersTv;
    this.productModifiers = textView;
    ImageView imageView = ((RvItemSplittableOrderItemBinding)this.binding).userIv;
    this.userImage = imageView;
    textView = ((RvItemSplittableOrderItemBinding)this.binding).priceTv;
    this.price = textView;
    ProgressBar progress = ((RvItemSplittableOrderItemBinding)this.binding).progressBar;
    this.progressBar = progress;
  }
}
