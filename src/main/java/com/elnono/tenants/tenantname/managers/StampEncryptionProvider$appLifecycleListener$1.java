/*
 * Pauses stamp nonce refreshing while the app is stopped. On stop, an in-flight refresh is
 * disposed, dropped from the provider's disposables and flagged by setting refreshing to true. On
 * start, if that flag is set and the disposables are not yet disposed, the refresh runs again and
 * the flag is cleared. The refreshing field therefore marks a refresh that is still owed, not one
 * that is in progress.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import app.checkin.StampNonceProvider;

public final class StampEncryptionProvider$appLifecycleListener$1 implements DefaultLifecycleObserver {
   public final StampNonceProvider provider;

   public StampEncryptionProvider$appLifecycleListener$1(StampNonceProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // restart a refresh that was cancelled when the app stopped
      if(!this.provider.disposables.isDisposed() && this.provider.refreshing) {
         this.provider.refreshStampNonce();
         this.provider.refreshing = false;
      }

   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      Disposable current = this.provider.refreshDisposable;
      // cancel an in-flight refresh and mark it to be retried on the next start
      if(current != null && !this.provider.refreshing) {
         if(current != null) {
            current.dispose();
         }

         Disposable tracked = this.provider.refreshDisposable;
         if(tracked != null) {
            this.provider.disposables.delete(tracked);
         }

         this.provider.refreshDisposable = null;
         this.provider.refreshing = true;
      }

   }
}
