package com.elnono.tenants.tenantname.ui.customViews;

import android.graphics.PointF;

/**
 * One touch point that StampDetectorView hands on, in view coordinates; the stamp token
 * (DispatchingLambda kind 21) reads the points as PointF.
 */
public final class MarkerPoint extends PointF {
    public MarkerPoint(float x, float y) {
        super(x, y);
    }
}
