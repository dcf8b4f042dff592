package com.elnono.tenants.tenantname.ui.customViews;

/**
 * One touch point that StampDetectorView hands on, in view coordinates.
 */
public final class MarkerPoint {
    public final float x;
    public final float y;

    public MarkerPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
