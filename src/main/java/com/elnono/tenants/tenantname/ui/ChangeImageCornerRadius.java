/*
 * Declares an androidx Transition that reports four corner-radius property names but records no
 * values and builds no Animator, so within a transition set it contributes no animation.
 */
package com.elnono.tenants.tenantname.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class ChangeImageCornerRadius extends Transition {

    /**
     * Names of the four per-corner values reported through getTransitionProperties; the capture
     * methods below store nothing under them.
     */
    public static final String[] TRANSITION_PROPERTIES = {
            "ChangeOutlineRadius:radius_top_left",
            "ChangeOutlineRadius:radius_top_right",
            "ChangeOutlineRadius:radius_bottom_left",
            "ChangeOutlineRadius:radius_bottom_right"
    };

    public ChangeImageCornerRadius(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // Returning null tells the transition framework there is nothing to animate for this view.
        return null;
    }
}
