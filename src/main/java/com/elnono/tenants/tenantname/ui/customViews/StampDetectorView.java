package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.checkin.OrderFlowFunction;

import io.reactivex.disposables.a_2;
import io.reactivex.disposables.b_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.subjects.h_2;

import java.util.concurrent.TimeUnit;

import app.payment.cards.RxFunctionAdapter;

import app.binding.payment.CallbackDispatcher;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * View whose touch listener is set in the constructor and whose processing pipeline is built only
 * while attached to a window.
 */
public final class StampDetectorView extends View {
    public static final int DEFAULT_ID = 0;
    /**
     * Both callbacks stay null until set.
     */
    public Function1 detectionCallback;
    public Function1 notEnoughPointsCallback;
    public final a_2 disposables = new a_2(0);
    public final h_2 stampSubject = new h_2();

    public StampDetectorView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setOnTouchListener(new com.google.android.material.textfield.h_2(3,this));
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
        io.reactivex.internal.operators.observable.m_2 buffered = this.stampSubject.j(50L, TimeUnit.MILLISECONDS);
        RxFunctionAdapter mapper = new RxFunctionAdapter(OrderFlowFunction.pointsMapper, 10);
        // A new subscription is made on every attach and kept in disposables.
        b_2 disposable = ViewUtils.subscribe(new d1_2(buffered, mapper, 1), new CallbackDispatcher(2, this), OrderFlowFunction.errorHandler);
        this.disposables.add(disposable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with onAttachedToWindow, which adds a fresh subscription to disposables on each
        // attach.
        this.disposables.c();
    }

    public final void setDetectionCallback(Function1 function1) {
        this.detectionCallback = function1;
    }

    public final void setNotEnoughPointsCallback(Function1 function1) {
        this.notEnoughPointsCallback = function1;
    }



}
