/*
 * On destroy of the observed lifecycle, the AutofillManager held in the helper's first slot is
 * read and, when it is not null, the AutofillEventListener held in the second slot is unregistered
 * as its callback. A null manager is skipped, so nothing is unregistered in that case.
 */
package com.elnono.tenants.tenantname.managers;

import android.view.autofill.AutofillManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.AutofillEventListener;
import app.checkin.LazyServiceHolder;

public final class PepperAutofillHelper$init$1 implements DefaultLifecycleObserver {
   public final LazyServiceHolder helper;

   public PepperAutofillHelper$init$1(LazyServiceHolder helper) {
      this.helper = helper;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      AutofillManager autofillManager = (AutofillManager)this.helper.firstService.getValue();
      if(autofillManager != null) {
         autofillManager.unregisterCallback((AutofillEventListener)this.helper.secondService.getValue());
      }

   }
}
