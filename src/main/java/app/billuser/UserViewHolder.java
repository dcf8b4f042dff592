package app.billuser;

import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.BindingViewHolder;

import app.ui.binding.UserItemBinding;

import common.CommonUtils;

/**
 * Row holder that caches the avatar image view from the binding, so each bind reads it directly.
 */
public final class UserViewHolder extends BindingViewHolder {
   public final ImageView avatarView;

   public UserViewHolder(ViewGroup parent) {
      CommonUtils.checkNotNullParameter(parent, "parent");
      super(parent, BillUserItemInflater.INSTANCE);
      ImageView userIv = ((UserItemBinding) this.binding).userIv;
      CommonUtils.checkNotNullExpressionValue(userIv, "userIv");
      this.avatarView = userIv;
   }
}
