/*
 * Row holder that inflates the user item binding into the parent and keeps its userIv image view
 * as avatarView, the only view UserListAdapter binds.
 */
package app.billuser;

import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.BindingViewHolder;

import app.ui.binding.UserItemBinding;
import kotlin.jvm.internal.Intrinsics;
import common.CommonUtils;

public final class UserViewHolder extends BindingViewHolder {
   public final ImageView avatarView;

   public UserViewHolder(ViewGroup parent) {
      super(parent, (inflater, group, attach) -> UserItemBinding.inflate((android.view.LayoutInflater) inflater, (ViewGroup) group, (Boolean) attach));
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The binding is available here because the super constructor has already inflated it.
      ImageView userIv = ((UserItemBinding) this.binding).userIv;
      CommonUtils.checkNotNullExpressionValue(userIv, "userIv");
      this.avatarView = userIv;
   }
}
