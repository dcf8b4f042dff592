/*
 * Routes clicks on the product details controls to the fragment, with the index given to the
 * constructor choosing the action.
 */
package app.preorder.productdetails;

import android.view.View;

import app.checkin.Analytics;

import io.reactivex.subjects.BehaviorSubject;

public final class ProductClickListener implements View.OnClickListener {
    public final int index;
    public final ProductDetailsOC2Fragment screen;

    public ProductClickListener(ProductDetailsOC2Fragment fragment, int i) {
        this.index = i;
        this.screen = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 2 calls validateAndAdd(false), and every other index not listed, including
        // negative ones, calls validateAndAdd(true).
        switch (this.index) {
            case 0:
                // Emits false without reading the current value, so repeated clicks emit false
                // again.
                this.screen.visibilitySubject.onNext(Boolean.FALSE);
                return;
            case 1:
                // Logged on every click, before the toggle.
                Analytics.logEvent("Preorder_Prod_Det_MoreInfo_Click");
                BehaviorSubject moreInfoSubject = this.screen.moreInfoSubject;
                Boolean expanded = (Boolean) moreInfoSubject.getValue();
                // Toggles the "more info" state, treating a missing value as collapsed
                moreInfoSubject.onNext(!(expanded == null ? Boolean.FALSE : expanded));
                return;
            case 2:
                ProductDetailsOC2Fragment fragment = this.screen;
                fragment.validateAndAdd(false);
                return;
            default:
                ProductDetailsOC2Fragment fragment2 = this.screen;
                fragment2.validateAndAdd(true);
                return;
        }
    }
}
