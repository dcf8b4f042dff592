/*
 * View that turns touches into point lists and feeds them through a reactive pipeline while
 * attached to a window. Each touch event pushes the current finger positions into stampSubject.
 * onAttachedToWindow subscribes a chain that debounces, maps with OrderFlowFunction.pointsMapper
 * and delivers on the main thread to a CallbackDispatcher built around this view.
 * onDetachedFromWindow drops that subscription.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.checkin.OrderFlowFunction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.payment.cards.RxFunctionAdapter;

import app.binding.payment.CallbackDispatcher;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StampDetectorView extends View {
    public static final int DEFAULT_ID = 0;
    public Function1 detectionCallback;
    public Function1 notEnoughPointsCallback;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A PublishSubject keeps no backlog, so lists pushed while the view is detached and nothing is
     * subscribed are lost.
     */
    public final PublishSubject stampSubject = PublishSubject.create();

    public StampDetectorView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setOnTouchListener(this::onStampTouch);
    }

    public final Function1 getDetectionCallback() {
        return this.detectionCallback;
    }

    public final Function1 getNotEnoughPointsCallback() {
        return this.notEnoughPointsCallback;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // collect touch points for 50 ms before handing them on
        Observable buffered = this.stampSubject.debounce(50L, TimeUnit.MILLISECONDS);
        RxFunctionAdapter mapper = new RxFunctionAdapter(OrderFlowFunction.pointsMapper, 10);
        Disposable disposable = ViewUtils.subscribe(buffered.map(mapper).observeOn(AndroidSchedulers.mainThread()), new CallbackDispatcher(2, this), OrderFlowFunction.errorHandler);
        this.disposables.add(disposable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the subscription but leaves the container usable, so a later attach can
        // add a new subscription.
        this.disposables.clear();
    }

    public final void setDetectionCallback(Function1 function1) {
        this.detectionCallback = function1;
    }

    public final void setNotEnoughPointsCallback(Function1 function1) {
        this.notEnoughPointsCallback = function1;
    }

    /**
     * Hands the positions of all the fingers now on the view to stampSubject, one list per touch
     * event; a lifted finger is left out. The view keeps the whole gesture.
     */
    public final boolean onStampTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Only ACTION_POINTER_UP has one finger leaving while others stay, and its index is
        // skipped. With two fingers down and the second lifting, the list holds only pointer 0.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        List points = new ArrayList();
        // ACTION_UP and ACTION_CANCEL end the gesture and send an empty list.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                if (i != lifted) {
                    points.add(new MarkerPoint(event.getX(i), event.getY(i)));
                }
            }
        }
        this.stampSubject.onNext(points);
        return true;
    }
}
