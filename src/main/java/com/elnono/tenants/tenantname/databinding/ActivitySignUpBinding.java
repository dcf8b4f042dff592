/*
 * Holds the sign-up layout's views, found by id under a LinearLayout root. bind looks up each
 * child in turn and builds the binding from them, and getRoot hands back that root. contentView is
 * the only view the binding may lack.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The sign-up activity: the app bar with its toolbar, the step message and the container the steps are shown in.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May be null: bind looks it up without a check, so a layout without this view still binds.
   */
  @Nullable
  public final LinearLayout contentView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @Nullable LinearLayout contentView, @NonNull TextView messageText, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentView = contentView;
    this.messageText = messageText;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching, so a break out of this labelled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This id is not stored in id and the result is not checked, so a missing contentView never
      // raises the error below.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivitySignUpBinding((LinearLayout) rootView, appBar, toolbar, contentView, messageText, fragmentContainer);
    }
    // getResourceName gives the full resource name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
