/*
 * Hides part of the stamp dialog when an animation ends, choosing by the type code given at
 * construction: type 0 hides animationView while keeping its layout space, and any other type
 * hides contentContainer through ViewUtils.setVisible.
 */
package app.stamps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.card.MaterialCardView;
import common.CommonUtils;
import utils.ViewUtils;


public final class ViewAnimationEndListener extends AnimatorListenerAdapter {

    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final int type;

    public final PhysicalStampAwardDialog dialog;

    public ViewAnimationEndListener(PhysicalStampAwardDialog physicalStampAwardDialog, int i) {
        this.type = i;
        this.dialog = physicalStampAwardDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        PhysicalStampAwardDialog dialog = this.dialog;
        switch (i) {
            case 0:
                CommonUtils.checkNotNullParameter(animator, "animation");
                // 4 is View.INVISIBLE, so the view keeps its space while hidden.
                PhysicalStampAwardDialog.bindingOf(dialog).animationView.setVisibility(4);
                return;
            default:
                CommonUtils.checkNotNullParameter(animator, "animation");
                MaterialCardView contentContainer = PhysicalStampAwardDialog.bindingOf(dialog).contentContainer;
                CommonUtils.checkNotNullExpressionValue(contentContainer, "contentContainer");
                ViewUtils.setVisible(contentContainer, false);
                return;
        }
    }
}
