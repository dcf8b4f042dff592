/*
 * Saves the current UI settings each time the observed lifecycle stops. The UIProperties from the
 * provider's current value are written into its preferences through ViewUtils.putUiProperties with
 * its Gson. apply then commits the change in memory at once and writes it to disk in the
 * background.
 */
package com.elnono.tenants.tenantname.managers;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvono.peppersdk.model.view.UIProperties;

import app.checkin.UiSettingsStore;

import app.modules.TemplatedUiSettings;

import utils.ViewUtils;

public final class UiSettingsProvider$1 implements DefaultLifecycleObserver {
   public final UiSettingsStore provider;

   public UiSettingsProvider$1(UiSettingsStore provider) {
      this.provider = provider;
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      SharedPreferences.Editor editor = this.provider.prefs.edit();
      UIProperties uiProperties = ((TemplatedUiSettings)this.provider.currentUiProperties2.getValue()).uiProperties;
      ViewUtils.putUiProperties(editor, this.provider.gson, uiProperties);
      editor.apply();
   }
}
