package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import api.ActionsApi;

import com.google.gson.Gson;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import rxutil.RxUtils;

import transformers.ApiTransformers;

import app.pepper.support.PepperRepository;



import app.checkin.CheckInTracker;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

public final class CheckInTrackingManager$appLifecycleObserver$1 implements DefaultLifecycleObserver {
   public final CheckInTracker manager;

   public CheckInTrackingManager$appLifecycleObserver$1(CheckInTracker manager) {
      this.manager = manager;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      CheckInTracker tracker = this.manager;
      // Nothing is fetched without an active session. Any earlier request is disposed first, so at
      // most one check-in fetch is in flight.
      if(tracker.session.isLoggedIn()) {
         Disposable previous = tracker.checkInDisposable;
         if(previous != null) {
            previous.dispose();
         }

         PepperRepository repository = tracker.repository;
         // The check-in is fetched for the user id held in the repository's stored credentials.
         String userId = repository.storageHelper.getUserId();
         Single checkIn = ((ActionsApi)repository.apiFactory.create(ActionsApi.class)).getCheckIn(userId).compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(repository.rxUtils)).compose(RxUtils.withProgress(null));
         // The answer is read as a CheckIn and stored in the repository, which announces a change.
         Gson gson = repository.storageHelper.gson;
         Consumer onCheckIn = body -> repository.setCurrentCheckIn(gson.fromJson(gson.toJsonTree(body), CheckIn.class));
         Consumer noOp = Functions.emptyConsumer();
         // Results are handled by onCheckIn. The no-op error consumer means a failure ends
         // quietly instead of reaching RxJava's global error handler. The disposable is stored so
         // that the next resume can cancel it.
         tracker.checkInDisposable = checkIn.subscribe(onCheckIn, noOp);
      }

   }
}
