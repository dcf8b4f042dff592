/*
 * Binds the split-by-item screen from the fragment_bill_split_by_item layout: two card-wrapped
 * lists, the claim-all and confirm buttons, the paid list's title and a progress bar. inflate
 * passes the inflated root to bind, which finds eight views in a fixed order and throws on the
 * first one missing. The constructor then stores five of those views a second time under alias
 * names and looks up two further views by id on its own, so callers can reach the same widgets
 * under either naming.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The split by item screen: the items still to pay, the items already paid and the confirm button.
 */
public final class FragmentFenroTecByItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton claimAllBtn;

  @NonNull
  public final PepperButton confirmBtn;

  @NonNull
  public final RecyclerView mainItemsRv;

  @NonNull
  public final MaterialCardView mainItemsRvContainer;

  @NonNull
  public final RecyclerView paidItemsRv;

  @NonNull
  public final MaterialCardView paidItemsRvContainer;

  @NonNull
  public final DefaultFontTextView paidItemsRvContainerTitleTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same views under the names the split-by-item fragment uses: the claim (confirm) and
   * claim-all buttons, the list of items still to pay and the list of claimed (paid) items with
   * its title.
   */
  @NonNull
  public final PepperButton claimButton;

  @NonNull
  public final ImageButton claimAllButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView claimedList;

  @NonNull
  public final DefaultFontTextView claimedTitle;

  /** The title over the list of items still to pay. */
  @NonNull
  public final DefaultFontTextView itemsTitle;

  /** The total of the claimed items. */
  @NonNull
  public final DefaultFontTextView totalText;

  public FragmentFenroTecByItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton claimAllBtn, @NonNull PepperButton confirmBtn, @NonNull RecyclerView mainItemsRv, @NonNull MaterialCardView mainItemsRvContainer, @NonNull RecyclerView paidItemsRv, @NonNull MaterialCardView paidItemsRvContainer, @NonNull DefaultFontTextView paidItemsRvContainerTitleTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.claimAllBtn = claimAllBtn;
    this.confirmBtn = confirmBtn;
    this.mainItemsRv = mainItemsRv;
    this.mainItemsRvContainer = mainItemsRvContainer;
    this.paidItemsRv = paidItemsRv;
    this.paidItemsRvContainer = paidItemsRvContainer;
    this.paidItemsRvContainerTitleTv = paidItemsRvContainerTitleTv;
    this.progressBar = progressBar;
    // The aliases are the same objects as the fields above, so a listener set on claimButton is
    // set on confirmBtn, and an adapter given to itemsList is the adapter of mainItemsRv.
    this.claimButton = confirmBtn;
    this.claimAllButton = claimAllBtn;
    this.itemsList = mainItemsRv;
    this.claimedList = paidItemsRv;
    this.claimedTitle = paidItemsRvContainerTitleTv;
    // Unlike every other field, these two are searched for under the root here rather than passed
    // in, and bind checks neither of them; the generic lookup's result is cast to
    // DefaultFontTextView on assignment.
    this.itemsTitle = ViewBindings.findChildViewById(rootView, R.id.itemsTitle);
    this.totalText = ViewBindings.findChildViewById(rootView, R.id.totalText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenroTecByItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenroTecByItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; a given parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_split_by_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FragmentFenroTecByItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the view that was not found; e.g.
    // if mainItemsRv is absent, the five lookups after it are skipped and the message names
    // mainItemsRv.
    missingId: {
      id = R.id.claimAllBtn;
      ImageButton claimAllBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (claimAllBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      PepperButton confirmBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mainItemsRv;
      RecyclerView mainItemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainItemsRv == null) {
        break missingId;
      }

      id = R.id.mainItemsRvContainer;
      MaterialCardView mainItemsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mainItemsRvContainer == null) {
        break missingId;
      }

      id = R.id.paidItemsRv;
      RecyclerView paidItemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paidItemsRv == null) {
        break missingId;
      }

      id = R.id.paidItemsRvContainer;
      MaterialCardView paidItemsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (paidItemsRvContainer == null) {
        break missingId;
      }

      id = R.id.paidItemsRvContainerTitleTv;
      DefaultFontTextView paidItemsRvContainerTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (paidItemsRvContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; the constructor then runs its
      // two extra lookups on that same root.
      return new FragmentFenroTecByItemBinding((FrameLayout) rootView, claimAllBtn, confirmBtn, mainItemsRv, mainItemsRvContainer, paidItemsRv, paidItemsRvContainer, paidItemsRvContainerTitleTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
