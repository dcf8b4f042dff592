/*
 * Holds the recent-orders group row's views: a FrameLayout root and its single button.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * The recent orders group of the menu: one button that opens it.
 */
public final class RvItemMenuRecentOrdersGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PepperButton groupBtn;

  /**
   * Takes views already found; this type has no lookup of its own, so the caller must find them.
   */
  public RvItemMenuRecentOrdersGroupBinding(@NonNull FrameLayout rootView, @NonNull PepperButton groupBtn) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
