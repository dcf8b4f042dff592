/*
 * Holds typed references to the views of the fragment_account layout. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind, which looks up each child by ID and
 * constructs the binding. A binding is therefore only ever returned with all ten views found. Code
 * that already has an inflated view can call bind directly instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the account screen: header with avatar, welcome and credential lines, the action button, the menu list and the about link.
 */
public final class AccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final DefaultFontTextView welcomeTv;

  @NonNull
  public final LinearLayoutCompat credentialContainer;

  @NonNull
  public final ImageView credentialTypeIv;

  @NonNull
  public final DefaultFontTextView credentialTv;

  @NonNull
  public final PepperButton actionBtn;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final DefaultFontTextView aboutTv;

  /**
   * Stores the given views without checking them; bind is the path that finds each one in the
   * layout before calling this.
   */
  public AccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header, @NonNull ImageView avatarIv, @NonNull DefaultFontTextView welcomeTv, @NonNull LinearLayoutCompat credentialContainer, @NonNull ImageView credentialTypeIv, @NonNull DefaultFontTextView credentialTv, @NonNull PepperButton actionBtn, @NonNull RecyclerView menuRv, @NonNull DefaultFontTextView aboutTv) {
    this.rootView = rootView;
    this.header = header;
    this.avatarIv = avatarIv;
    this.welcomeTv = welcomeTv;
    this.credentialContainer = credentialContainer;
    this.credentialTypeIv = credentialTypeIv;
    this.credentialTv = credentialTv;
    this.actionBtn = actionBtn;
    this.menuRv = menuRv;
    this.aboutTv = aboutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the inflated
    // layout rather than the parent, which bind needs. When attachToParent is true, parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that fails breaks out of this labelled block to the error path below; only
    // passing every check reaches the return.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.welcomeTv;
      DefaultFontTextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      id = R.id.credentialContainer;
      LinearLayoutCompat credentialContainer = ViewBindings.findChildViewById(rootView, id);
      if (credentialContainer == null) {
        break missingId;
      }

      id = R.id.credentialTypeIv;
      ImageView credentialTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (credentialTypeIv == null) {
        break missingId;
      }

      id = R.id.credentialTv;
      DefaultFontTextView credentialTv = ViewBindings.findChildViewById(rootView, id);
      if (credentialTv == null) {
        break missingId;
      }

      id = R.id.actionBtn;
      PepperButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.menuRv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      DefaultFontTextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose outer view is of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new AccountBinding((LinearLayout) rootView, header, avatarIv, welcomeTv, credentialContainer, credentialTypeIv, credentialTv, actionBtn, menuRv, aboutTv);
    }
    // For example, if the layout has no avatarIv, id is still R.id.avatarIv, and the message ends
    // with its resource name, such as "id/avatarIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
