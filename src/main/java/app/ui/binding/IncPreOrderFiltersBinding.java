/*
 * Gives typed access to the pre-order filters panel, built either by inflate, which inflates
 * inc_pre_order_filters and passes the root to bind, or by bind alone on a root that already
 * exists. bind resolves the three required children by id and passes them with the root to the
 * constructor. The constructor then stores filtersRv a second time under recyclerView, so both
 * fields point at one RecyclerView. Every field is final and set once.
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
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout;

/**
 * The filters panel of the pre-order menu: its container, the list of filters and the clear-filters action.
 */
public final class IncPreOrderFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxHeightFrameLayout filtersContainer;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final DefaultFontTextView clearFiltersTv;

  /** filtersRv, as the search screen's state callback names it. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recyclerView alias is copied from the filtersRv argument rather than looked up, so
   * whatever list is passed here shows up under both names.
   */
  public IncPreOrderFiltersBinding(@NonNull LinearLayout rootView, @NonNull MaxHeightFrameLayout filtersContainer, @NonNull RecyclerView filtersRv, @NonNull DefaultFontTextView clearFiltersTv) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
    this.filtersRv = filtersRv;
    this.clearFiltersTv = clearFiltersTv;
    this.recyclerView = filtersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPreOrderFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params without
    // attaching the view. The manual addView then needs a non-null parent whenever attachToParent
    // is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.inc_pre_order_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static IncPreOrderFiltersBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.filtersContainer;
      MaxHeightFrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }
      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }
      id = R.id.clearFiltersTv;
      DefaultFontTextView clearFiltersTv = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersTv == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new IncPreOrderFiltersBinding((LinearLayout) rootView, filtersContainer, filtersRv, clearFiltersTv);
    }
    // getResourceName turns the failing int id into its package:type/name form, so a missing clear
    // action is reported as a name ending in id/clearFiltersTv rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
