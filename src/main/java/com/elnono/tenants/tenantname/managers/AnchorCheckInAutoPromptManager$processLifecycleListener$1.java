/*
 * Feeds the app's foreground state to an AnchorCheckInManager. When the observed lifecycle
 * resumes, true is pushed into its appInForeground stream, and when it pauses, false is pushed, so
 * subscribers see the latest state.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.AnchorCheckInManager;

public final class AnchorCheckInAutoPromptManager$processLifecycleListener$1 implements DefaultLifecycleObserver {
   public final AnchorCheckInManager manager;

   public AnchorCheckInAutoPromptManager$processLifecycleListener$1(AnchorCheckInManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      this.manager.appInForeground.onNext(Boolean.valueOf(false));
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      this.manager.appInForeground.onNext(Boolean.valueOf(true));
   }
}
