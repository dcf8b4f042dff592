/*
 * Gives typed access to one menu filter group row, produced by inflate from
 * rv_item_menu_filter_group or by bind on an existing root. bind resolves the card, title,
 * description and filter list by id in that order and hands them with the root to the constructor.
 * If any id fails to resolve, it is reported by name and no binding is made. The constructor keeps
 * each view under a single field with no aliases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * One group of menu filters: a card with the group title, its description and the list of filters.
 */
public final class MenuCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final DefaultFontTextView categoryTitleTv;

  @NonNull
  public final DefaultFontTextView categoryDescriptionTv;

  @NonNull
  public final RecyclerView filtersRv;

  public MenuCategoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull DefaultFontTextView categoryTitleTv, @NonNull DefaultFontTextView categoryDescriptionTv, @NonNull RecyclerView filtersRv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.categoryTitleTv = categoryTitleTv;
    this.categoryDescriptionTv = categoryDescriptionTv;
    this.filtersRv = filtersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_menu_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static MenuCategoryBinding bind(@NonNull View rootView) {
    // id is held outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      // The card is looked up first, so a layout missing both the card and the filter list reports
      // contentContainer.
      id = R.id.contentContainer;
      MaterialCardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.categoryTitleTv;
      DefaultFontTextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }
      id = R.id.categoryDescriptionTv;
      DefaultFontTextView categoryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescriptionTv == null) {
        break missingId;
      }
      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuCategoryBinding((LinearLayout) rootView, contentContainer, categoryTitleTv, categoryDescriptionTv, filtersRv);
    }
    // The numeric id is converted to its resource name, for example one ending in
    // id/categoryDescriptionTv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
