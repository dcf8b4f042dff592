/*
 * Binds the bill screen from activity_bill_main, whose root is a SwipeRefreshLayout. bind finds
 * thirteen children by id in a fixed order and uses the root itself for the swipe-refresh slot;
 * the constructor then fetches five more views with findViewById, outside that check. The getters
 * return some of the same views under other names, and when built by bind, rootView and
 * swipeRefresh are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The bill screen's frame: header with table, check, PIN and passphrase, the users on the tab, and the container of the bill's pages.
 */
public final class BillMainBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView actionToolbarBtn;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  @NonNull
  public final MaterialCardView contentContainer;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View contentOverlay;

  @NonNull
  public final DefaultFontTextView invitePinTv;

  @NonNull
  public final CustomFontTextView locationNameTv;

  @NonNull
  public final FloatingActionButton orderMoreBtn;

  @NonNull
  public final DefaultFontTextView passphraseTv;

  /**
   * A ConstraintLayout found by the id root among the descendants; it is not the binding's root
   * view, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind sets this to the root view itself, so it and rootView refer to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final DefaultFontTextView tableNumberTv;

  @NonNull
  public final CustomFontTextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usersRv;

  public BillMainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatImageView actionToolbarBtn, @NonNull LinearLayout additionalInfoContainer, @NonNull MaterialCardView contentContainer, @NonNull View contentOverlay, @NonNull DefaultFontTextView invitePinTv, @NonNull CustomFontTextView locationNameTv, @NonNull FloatingActionButton orderMoreBtn, @NonNull DefaultFontTextView passphraseTv, @NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull DefaultFontTextView tableNumberTv, @NonNull CustomFontTextView titleTv, @NonNull Toolbar toolbar, @NonNull RecyclerView usersRv) {
    this.rootView = rootView;
    this.actionToolbarBtn = actionToolbarBtn;
    this.additionalInfoContainer = additionalInfoContainer;
    this.contentContainer = contentContainer;
    this.contentOverlay = contentOverlay;
    this.invitePinTv = invitePinTv;
    this.locationNameTv = locationNameTv;
    this.orderMoreBtn = orderMoreBtn;
    this.passphraseTv = passphraseTv;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.tableNumberTv = tableNumberTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.usersRv = usersRv;
    // These five lookups run on every construction, through bind or not, and search the whole tree
    // including rootView itself; they are outside the missing-view check, so an id absent from the
    // layout leaves its field null.
    this.subtitle = rootView.findViewById(R.id.subtitle);
    this.summaryText = rootView.findViewById(R.id.summaryText);
    this.amountText = rootView.findViewById(R.id.amountText);
    this.totalText = rootView.findViewById(R.id.totalText);
    this.fab = rootView.findViewById(R.id.fab);
  }

  /** The bill activity's own header lines and its scroll-to-top button. */
  @NonNull
  public final DefaultFontTextView subtitle;

  @NonNull
  public final DefaultFontTextView summaryText;

  @NonNull
  public final DefaultFontTextView amountText;

  @NonNull
  public final DefaultFontTextView totalText;

  @NonNull
  public final FloatingActionButton fab;

  // The same views under the names the bill activity reads them by.
  @NonNull
  public CustomFontTextView getTitle() {
    // Each getter returns its field as set at construction; no lookup happens on the call.
    return titleTv;
  }

  @NonNull
  public MaterialCardView getCard() {
    return contentContainer;
  }

  @NonNull
  public View getOverlay() {
    return contentOverlay;
  }

  @NonNull
  public AppCompatImageView getImageView() {
    return actionToolbarBtn;
  }

  @NonNull
  public RecyclerView getRecyclerView() {
    return usersRv;
  }

  @NonNull
  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Typed as SwipeRefreshLayout rather than View, so callers can use its refresh methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static BillMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent serves the inflater only for layout parameters; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bill_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static BillMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with actionToolbarBtn present but additionalInfoContainer absent, id still
      // holds R.id.additionalInfoContainer at the break, and the message is the prefix followed by
      // a name of the form package:id/additionalInfoContainer.
      id = R.id.actionToolbarBtn;
      AppCompatImageView actionToolbarBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarBtn == null) {
        break missingId;
      }

      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      MaterialCardView contentContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentOverlay;
      View contentOverlay = (View) ViewBindings.findChildViewById(rootView, id);
      if (contentOverlay == null) {
        break missingId;
      }

      id = R.id.invitePinTv;
      DefaultFontTextView invitePinTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (invitePinTv == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      CustomFontTextView locationNameTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      id = R.id.orderMoreBtn;
      FloatingActionButton orderMoreBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (orderMoreBtn == null) {
        break missingId;
      }

      id = R.id.passphraseTv;
      DefaultFontTextView passphraseTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (passphraseTv == null) {
        break missingId;
      }

      // This is a child search, so it finds a descendant carrying the id root, never rootView
      // itself.
      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No lookup here: the root fills this slot, since the child search does not return the root.
      // If rootView is not a SwipeRefreshLayout, this cast throws ClassCastException after the
      // first nine lookups have passed and before the rest are tried.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // usersRv is the last check; passing it means all thirteen required children exist.
      id = R.id.usersRv;
      RecyclerView usersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefresh.
      return new BillMainBinding((SwipeRefreshLayout) rootView, actionToolbarBtn, additionalInfoContainer, contentContainer, contentOverlay, invitePinTv, locationNameTv, orderMoreBtn, passphraseTv, root, swipeRefresh, tableNumberTv, titleTv, toolbar, usersRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
