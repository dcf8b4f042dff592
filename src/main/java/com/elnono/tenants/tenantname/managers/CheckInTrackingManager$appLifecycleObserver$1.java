package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import api.ActionsApi;

import base.IndexedCallback;

import callbacks.CallbackFunction;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.x_2;

import lambdas.StaticCallbacks;

import network.ResponseTransformer;

import app.pepper.support.PepperRepository;
import repository.RepositoryCallback;
import repository.RepositoryFunction;

import rx.RxTransformers;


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
         String userId = repository.credentials.getUserId();
         x_2 checkIn = ((ActionsApi)repository.apiFactory.create(ActionsApi.class)).getCheckIn(userId).b(ResponseTransformer.INSTANCE).b(RxTransformers.applySchedulers(repository.schedulers)).b(RxTransformers.handleErrors(null));
         RepositoryCallback callback = new RepositoryCallback(repository, 25);
         RepositoryFunction function = new RepositoryFunction(callback, 23);
         h_2 mapped = new h_2(checkIn, function, 3);
         StaticCallbacks fallbackSource = StaticCallbacks.DEFAULT;
         CallbackFunction fallback = new CallbackFunction(fallbackSource, 12);
         m_2 recovered = new m_2(mapped, fallback, 1);
         IndexedCallback onCheckIn = new IndexedCallback(17, tracker);
         x_2 result = new io.reactivex.internal.operators.maybe.i_2(recovered, 5, onCheckIn);
         Consumer noOp = Functions.emptyConsumer();
         // Results are handled inside the chain. The no-op error consumer means a failure ends
         // quietly instead of reaching RxJava's global error handler. The disposable is stored so
         // that the next resume can cancel it.
         tracker.checkInDisposable = result.subscribe(noOp, noOp);
      }

   }
}
