package app.stamps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;

/**
 * One class serves two end actions, chosen by type. 0 makes animationView invisible (4 is
 * View.INVISIBLE, so it keeps its layout space); any other value hides contentContainer.
 */
public final class ViewAnimationEndListener extends AnimatorListenerAdapter {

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
                Intrinsics.checkNotNullParameter(animator, "animation");
                PhysicalStampAwardDialog.bindingOf(dialog).animationView.setVisibility(4);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                MaterialCardView contentContainer = PhysicalStampAwardDialog.bindingOf(dialog).contentContainer;
                Intrinsics.checkNotNullExpressionValue(contentContainer, "contentContainer");
                ViewKt.setVisible(contentContainer, false);
                return;
        }
    }
}
