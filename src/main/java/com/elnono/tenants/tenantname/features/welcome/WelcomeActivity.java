/*
 * Hosts the welcome flow. The base activity reads this activity's tag, screen factory and content
 * frame id through the overridden getters, and on a fresh start the onboarding fragment is shown
 * through the navigator's router. setupViews puts a transparent toolbar, padded for the status
 * bar, over an app bar and a content background that both take the styler's background color.
 * updateTitle then drives both bars from the title: a non-empty title brings them in, and an empty
 * or null title slides them away, or hides them at once when they have no height yet.
 */
package com.elnono.tenants.tenantname.features.welcome;

import app.signup.BaseActivity;
import app.signup.ChainedHandler;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.itsu.R;

import databinding.WelcomeBinding;

import dialogs.DialogFactory;

import java.util.WeakHashMap;

import app.base.MvpView;

import navigation.AppNavigator;

import app.onboarding.OnboardingFragment;

import app.modules.ComponentStyler;


import androidx.core.view.ViewCompat;

import app.welcome.WelcomeAnimationTask;
import app.welcome.WelcomeScreenBase;
import welcome.WelcomeScreenFactory;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

public final class WelcomeActivity extends BaseActivity implements MvpView {
   public static final int NONE;
   public final WelcomeActivity host = this;
   public final int contentFrameId;
   public final String tag;
   public final WelcomeScreenFactory screenFactory;

   static {
      NONE = 0;
   }

   public WelcomeActivity() {
      super(4);
      this.contentFrameId = R.id.contentFrame;
      this.tag = "WelcomeActivity";
      this.screenFactory = WelcomeScreenFactory.INSTANCE;
   }

   @Override
   public final void onPrepare() {
   }

   @Override
   public final String getTag() {
      return this.tag;
   }

   @Override
   public final Function1 getScreenFactory() {
      return this.screenFactory;
   }

   @Override
   public final int getContentFrameId() {
      return this.contentFrameId;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a fresh start has a null bundle, so the onboarding fragment is shown once per new
      // activity and not again each time it is recreated from saved state.
      if(savedInstanceState == null) {
         AppNavigator navigator = this.getNavigator();
         navigator.router.show(new OnboardingFragment(), false);
      }

   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      WelcomeScreenBase presenter = (WelcomeScreenBase)this.getPresenter();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      WelcomeScreenBase presenter = (WelcomeScreenBase)this.getPresenter();
      super.onSaveInstanceState(outState);
   }

   @Override
   public final MvpView getHost() {
      return this.host;
   }

   @Override
   public final void setupViews() {
      WelcomeBinding binding = (WelcomeBinding)this.getBinding();
      this.setSupportActionBar(binding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         // The up arrow is shown but the built-in title is turned off; the text goes into
         // toolbarTitle instead, which updateTitle sets.
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowTitleEnabled(false);
      }

      // The toolbar is padded at the top by the status bar height so its contents clear the status
      // bar.
      int statusBarHeight = DialogFactory.getStatusBarHeight(this);
      View toolbar = binding.toolbar;
      toolbar.setPadding(0, statusBarHeight, 0, 0);
      ComponentStyler styler = this.getStyler();
      AppBarLayout appBar = binding.appBar;
      styler.styleAppBar(appBar);
      this.getStyler().styleTitle(binding.toolbarTitle);
      // Color 0 is fully transparent in ARGB, so the app bar's background, set next, shows through
      // the toolbar.
      toolbar.setBackgroundColor(0);
      styler = this.getStyler();
      // The app bar and content background get the styler's background color after styleAppBar has
      // run, so this color replaces any background that styling set.
      if(appBar != null) {
         appBar.setBackgroundColor(styler.colors.background);
      }

      styler = this.getStyler();
      View contentBackground = ((WelcomeBinding)this.getBinding()).contentBackground;
      if(contentBackground != null) {
         contentBackground.setBackgroundColor(styler.colors.background);
      }

      WelcomeBinding welcomeBinding = (WelcomeBinding)this.getBinding();
      ChainedHandler insetsHandler = new ChainedHandler(1);
      ViewCompat.setOnApplyWindowInsetsListener(welcomeBinding.welcomeView, insetsHandler);
   }

   @Override
   public final void updateTitle(String title) {
      // TextUtils.isEmpty is true for null as well as an empty string, so both take the hiding
      // branch below.
      if(!TextUtils.isEmpty(title)) {
         ((WelcomeBinding)this.getBinding()).toolbarTitle.setText(title);
         ActionBar actionBar = this.getSupportActionBar();
         boolean hidden = actionBar != null && !actionBar.isShowing();

         // Only an action bar that exists and is hidden is shown again and then animated; a null
         // action bar counts as not hidden. The task is posted, so it runs later on the UI thread,
         // after the show call.
         if(hidden) {
            ActionBar hiddenActionBar = this.getSupportActionBar();
            if(hiddenActionBar != null) {
               hiddenActionBar.show();
            }

            ((WelcomeBinding)this.getBinding()).toolbar.post(new WelcomeAnimationTask(this, 0));
         }

         View contentBackground = ((WelcomeBinding)this.getBinding()).contentBackground;
         // The content background is made visible only when it is not already visible, and task 1
         // is posted to animate it in.
         if(!ViewUtils.isVisible(contentBackground)) {
            contentBackground = ((WelcomeBinding)this.getBinding()).contentBackground;
            ViewUtils.setVisible(contentBackground, true);
            ((WelcomeBinding)this.getBinding()).contentBackground.post(new WelcomeAnimationTask(this, 1));
         }
      } else {
         // A height of 0 means the app bar has not been laid out, so there is nothing to slide and
         // the bar is hidden directly. Otherwise it moves up by its own height, e.g. a 168 px bar
         // goes to translationY -168, fully out of view, and task 2 runs when the move ends.
         if(((WelcomeBinding)this.getBinding()).appBar.getHeight() == 0) {
            ActionBar actionBar = this.getSupportActionBar();
            if(actionBar != null) {
               actionBar.hide();
            }
         } else {
            ((WelcomeBinding)this.getBinding()).appBar.animate().translationY((float)(-((WelcomeBinding)this.getBinding()).appBar.getHeight())).withEndAction(new WelcomeAnimationTask(this, 2)).start();
         }

         View contentBackground = ((WelcomeBinding)this.getBinding()).contentBackground;
         if(ViewUtils.isVisible(contentBackground)) {
            // The content background follows the same rule: at height 0 it is just made invisible;
            // otherwise it slides down by its own height after a 300 ms delay, and task 3 runs at
            // the end.
            if(((WelcomeBinding)this.getBinding()).contentBackground.getHeight() == 0) {
               contentBackground = ((WelcomeBinding)this.getBinding()).contentBackground;
               ViewUtils.setVisible(contentBackground, false);
            } else {
               ((WelcomeBinding)this.getBinding()).contentBackground.animate().setStartDelay(300L).translationY((float)((WelcomeBinding)this.getBinding()).contentBackground.getHeight()).withEndAction(new WelcomeAnimationTask(this, 3)).start();
            }
         }
      }

   }
}
