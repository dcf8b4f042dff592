/*
 * Binds a category group's title row from rv_item_menu_category_group_title, a LinearLayout with
 * one title text; inflate builds the row and bind finds the title by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

/**
 * The title row of a category group in the menu.
 */
public final class CategoryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView categoryTitle;

  public CategoryTitleBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens below on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_menu_category_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static CategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // CategoryHeaderBinding.bind searches for the same id under a LinearLayout root, so the two
      // bind methods differ only in the class they return, not in what they check.
      id = R.id.categoryTitle;
      CustomFontTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }
      // If the root is not a LinearLayout, this cast fails after the title was found.
      return new CategoryTitleBinding((LinearLayout) rootView, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
