/*
 * Binds OrderUser rows to avatar images for a diff-driven list. Each row gets an initials drawable
 * coloured from the styler's TemplatedUiSettings. It then gets an image load from the avatar URL
 * for the user's id, with that drawable passed in two argument slots.
 */
package app.billuser;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import app.checkout2.DiffCallback;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.util.MiscUtils;
import app.widgets.AvatarBuilder;
import app.widgets.AvatarDrawable;

import imaging.ImageTransform;

import com.dorvono.peppersdk.model.order.OrderUser;

import regex.StringUtils;

import common.CommonUtils;

public final class UserListAdapter extends DiffAdapter {
   public static final DiffCallback diffCallback = new DiffCallback(3);
   public final ComponentStyler listener;

   public UserListAdapter(ComponentStyler listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final long getItemId(int position) {
      // Stable ids come from the hash of the user id, so two users whose ids share a hash code get
      // the same item id.
      return ((OrderUser) this.itemAt(position)).getUserId().hashCode();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UserViewHolder holder = (UserViewHolder) viewHolder;
      CommonUtils.checkNotNullParameter(holder, "holder");
      OrderUser user = (OrderUser) this.itemAt(position);
      CommonUtils.checkNotNull(user);
      String firstName = user.getFirstName();
      // A null name adds an empty string, so a user with neither name gets blank initials.
      // Otherwise each name adds what StringUtils.take(1, …) returns.
      String firstInitial = firstName != null ? StringUtils.take(1, firstName) : "";
      String lastName = user.getLastName();
      String initials = firstInitial.concat(lastName != null ? StringUtils.take(1, lastName) : "");
      int defaultShape = AvatarDrawable.DEFAULT_SHAPE;
      AvatarBuilder builder = new AvatarBuilder();
      TemplatedUiSettings config = this.listener.config;
      // Text and border share the anchor text colour, and the anchor background colour fills the
      // drawable.
      int textColor = builder.textColor = config.anchorTextColor;
      builder.shape = 2;
      builder.borderColor = textColor;
      AvatarDrawable avatarDrawable = builder.build(config.anchorBackgroundColor, initials);
      ImageView avatarView = holder.avatarView;
      String userId = user.getUserId();
      // The user id must be non-null here, since it both keys the item and builds the URL.
      CommonUtils.checkNotNullExpressionValue(userId, "getUserId(...)");
      CommonUtils.loadImage(avatarView, MiscUtils.avatarUrl(userId), true, false, avatarDrawable, avatarDrawable, null, null, false, new ImageTransform[0], 228);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CommonUtils.checkNotNullParameter(parent, "parent");
      return new UserViewHolder(parent);
   }
}
