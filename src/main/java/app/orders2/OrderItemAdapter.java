/*
 * Binds split-bill order items to list rows, each showing a title, optional modifiers, a formatted
 * price, a progress bar for a pending selection and a circular avatar of the claiming user.
 * OrderItemViewHolder supplies the views, which the shared ComponentStyler styles once when the
 * holder is created. A full bind sets every view, while a "pending_state_changed" payload
 * refreshes only the progress bar and the enabled state. A row accepts clicks only when its item
 * is available and a click handler was given.
 */
package app.orders2;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.DiffAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.SplittableOrderItem;

import fenrotec.FenroTecHandler;

import app.checkout.CurrencyFormat;

import app.checkout2.DiffCallback;

import app.checkout2.MultiClickListener;


import com.dorvono.peppersdk.model.order.OrderUser;

import com.squareup.picasso.Transformation;

import java.util.List;
import java.util.Objects;

import app.modules.ComponentStyler;

import app.modules.TemplatedUiSettings;



import image.transform.CircleTransform;

import ui.ImageViewExtensions;

import app.util.MiscUtils;


import widgets.InitialsDrawable;

import widgets.InitialsDrawableBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.core.view.ViewKt;
import kotlin.collections.CollectionsKt;
import regex.StringOps;
import utils.ViewUtils;

public final class OrderItemAdapter extends DiffAdapter {
  /**
   * Compared with the claimer's id through Objects.equals, so a null id here matches a claimer
   * whose id is also null, and that row gets the current-user colours.
   */
  public final String currentUserId;

  // Can be null
  public final Function1 onClick;

  /**
   * Styles each holder's text views and progress bar once in onCreateViewHolder, and supplies the
   * anchor colours for the avatars on every bind.
   */
  public final ComponentStyler styleConfig;

  /**
   * When true, unavailable items are drawn at reduced alpha; when false, bind never touches alpha.
   */
  public final boolean dimInactive;

  /**
   * A single instance shared by every adapter and passed to the superclass constructor.
   */
  public static final DiffCallback diffCallback = new DiffCallback(4);

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Styling happens here rather than in bind, so each holder is styled once however often it is
    // recycled.
    OrderItemViewHolder holder = new OrderItemViewHolder(parent);
    this.styleConfig.styleTextView(holder.productName);
    this.styleConfig.styleTextView(holder.productModifiers);
    this.styleConfig.styleTextView(holder.price);
    this.styleConfig.styleProgressBar(holder.progressBar);
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    OrderItemViewHolder itemHolder = (OrderItemViewHolder)holder;
    SplittableOrderItem item = (SplittableOrderItem)this.getItem(position);
    TextView productName = itemHolder.productName;
    productName.setText(item.title);
    TextView productModifiers = itemHolder.productModifiers;
    String subtitle = item.subtitle;
    productModifiers.setText(subtitle);
    // The modifiers line collapses when the subtitle is null or blank; for example "  " hides it.
    ViewUtils.setVisible(productModifiers, !(subtitle == null || StringOps.isBlank(subtitle)));
    Resources resources = itemHolder.itemView.getResources();
    // The price is held in cents and formatted with the row's resources.
    String s = CurrencyFormat.formatCurrencyCents(resources, item.price);
    TextView price = itemHolder.price;
    price.setText(s);
    // The progress bar shows while the item is selected, meaning its claim is pending.
    ViewUtils.setVisible(itemHolder.progressBar, item.selected);
    ComponentStyler styler = this.styleConfig;
    ImageView userImage = itemHolder.userImage;
    OrderUser claimedBy = item.claimedBy;
    if (claimedBy != null) {
      ViewKt.setVisible(userImage, true);
      Resources userResources = itemHolder.itemView.getResources();
      String firstName = claimedBy.getFirstName();
      // Initials take the first character of each name, so "Ana" and "Lopez" give "AL"; a missing
      // name adds nothing, and if both are missing the circle is empty.
      String firstInitial = firstName != null ? StringsKt.take(firstName, 1) : "";
      String lastName = claimedBy.getLastName();
      String initials = firstInitial.concat(lastName != null ? StringsKt.take(lastName, 1) : "");
      boolean isCurrentUser = Objects.equals(claimedBy.getUserId(), this.currentUserId);
      // reading the field initialises InitialsDrawable
      int stability = InitialsDrawable.STABILITY;
      InitialsDrawableBuilder builder = new InitialsDrawableBuilder();
      // The current user's avatar inverts the anchor colours: the background colour for contrast
      // and border on a text-colour fill. Other users get the text colour for contrast and border
      // on a background-colour fill.
      builder.contrastColor = isCurrentUser ? styler.config.anchorBackgroundColor : styler.config.anchorTextColor;
      // The border is 1dp converted to pixels and truncated, so a density of 2.625 gives 2.625 px,
      // stored as 2.
      builder.borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, userResources.getDisplayMetrics());
      builder.borderColor = isCurrentUser ? styler.config.anchorBackgroundColor : styler.config.anchorTextColor;
      InitialsDrawable placeholderDrawable = builder.toCircleDrawable(isCurrentUser ? styler.config.anchorTextColor : styler.config.anchorBackgroundColor, initials);
      ImageView target = itemHolder.userImage;
      String userId = claimedBy.getUserId();
      Transformation[] transforms = new Transformation[]{new CircleTransform()};
      // The initials circle serves as both the placeholder and the error image while the claimer's
      // avatar loads, and the loaded image is cropped to a circle.
      ImageViewExtensions.loadUrl(target, MiscUtils.avatarUrl(userId), false, false, placeholderDrawable, placeholderDrawable, null, null, false, transforms, 228);
    } else {
      // Unclaimed items still show the image slot, filled with a circle without initials in the
      // plain anchor colours.
      ViewKt.setVisible(userImage, true);
      Resources userResources = itemHolder.itemView.getResources();
      // reading the field initialises InitialsDrawable
      int stability = InitialsDrawable.STABILITY;
      InitialsDrawableBuilder builder = new InitialsDrawableBuilder();
      builder.contrastColor = styler.config.anchorTextColor;
      builder.borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, userResources.getDisplayMetrics());
      TemplatedUiSettings config = styler.config;
      builder.borderColor = config.anchorTextColor;
      userImage.setImageDrawable(builder.toCircleDrawable(config.anchorBackgroundColor, ""));
    }

    if (this.dimInactive) {
      // Unavailable rows drop by 0.3, so the name, avatar and price go to 0.7 and the modifiers go
      // from 0.7 to 0.4.
      float alpha = item.available ? 0.0F : -0.3F;
      productName.setAlpha(1.0F + alpha);
      productModifiers.setAlpha(0.7F + alpha);
      userImage.setAlpha(1.0F + alpha);
      price.setAlpha(1.0F + alpha);
    }

    // Clicks go through MultiClickListener only for available items with a handler. Otherwise the
    // listener is cleared and the row disabled, so a recycled row cannot keep a previous item's
    // listener.
    if (item.available && this.onClick != null) {
      itemHolder.itemView.setOnClickListener(new MultiClickListener(this, 5, itemHolder));
      itemHolder.itemView.setEnabled(true);
    } else {
      itemHolder.itemView.setOnClickListener(null);
      itemHolder.itemView.setEnabled(false);
    }

  }

  public OrderItemAdapter(ComponentStyler styleConfig, String currentUserId, FenroTecHandler onClick, boolean dimInactive) {
    super(diffCallback);
    this.styleConfig = styleConfig;
    this.currentUserId = currentUserId;
    this.onClick = onClick;
    this.dimInactive = dimInactive;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    OrderItemViewHolder itemHolder = (OrderItemViewHolder)holder;
    // Only the first payload is checked; an empty list gives null and falls through to a full
    // bind.
    Object payload = CollectionsKt.getOrNull(payloads, 0);
    if (Objects.equals(payload, "pending_state_changed")) {
      boolean selected = ((SplittableOrderItem)this.getItem(position)).selected;
      ViewUtils.setVisible(itemHolder.progressBar, selected);
      // Enabled here depends only on selection, so a row cannot be clicked again while its claim
      // is pending.
      itemHolder.itemView.setEnabled(!selected);
    } else {
      super.onBindViewHolder(itemHolder, position, payloads);
    }
  }
}
