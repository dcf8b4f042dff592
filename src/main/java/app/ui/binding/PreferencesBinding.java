/*
 * Holds the preferences screen's views in final fields, filled only through the constructor
 * because this class declares no inflate or bind; five of the fields reuse four of those views
 * under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;

/**
 * The preferences screen: the marketing opt-in row and the default tip row, with a divider between them.
 */
public final class PreferencesBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; the other views are stored beside it, and the
   * constructor does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView defaultTipAmountTv;

  @NonNull
  public final LinearLayout defaultTipContainer;

  @NonNull
  public final DefaultFontTextView defaultTipLabelTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout receiveMarketingContainer;

  @NonNull
  public final DefaultSwitch receiveMarketingSwitch;

  @NonNull
  public final DefaultFontTextView receiveMarketingTv;

  // The same views under the names the screen uses.
  @NonNull
  public final DefaultFontTextView titleView;

  @NonNull
  public final DefaultFontTextView subtitleView;

  @NonNull
  public final DefaultFontTextView bodyView;

  @NonNull
  public final DefaultSwitch switchView;

  @NonNull
  public final DefaultSwitch tipChangeView;

  /**
   * Stores each argument as given, with no null checks. The first eight fields take their
   * parameters in order, and the last five are assigned from four of those parameters.
   */
  public PreferencesBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView defaultTipAmountTv, @NonNull LinearLayout defaultTipContainer, @NonNull DefaultFontTextView defaultTipLabelTv, @NonNull View divider, @NonNull LinearLayout receiveMarketingContainer, @NonNull DefaultSwitch receiveMarketingSwitch, @NonNull DefaultFontTextView receiveMarketingTv) {
    this.rootView = rootView;
    this.defaultTipAmountTv = defaultTipAmountTv;
    this.defaultTipContainer = defaultTipContainer;
    this.defaultTipLabelTv = defaultTipLabelTv;
    this.divider = divider;
    this.receiveMarketingContainer = receiveMarketingContainer;
    this.receiveMarketingSwitch = receiveMarketingSwitch;
    this.receiveMarketingTv = receiveMarketingTv;
    // switchView and tipChangeView are both assigned receiveMarketingSwitch, so all three names
    // point to one switch. Each text alias points to one of the three text views.
    this.titleView = receiveMarketingTv;
    this.subtitleView = defaultTipLabelTv;
    this.bodyView = defaultTipAmountTv;
    this.switchView = receiveMarketingSwitch;
    this.tipChangeView = receiveMarketingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
