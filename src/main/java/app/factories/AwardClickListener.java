/*
 * Responds to a tap on an award, and the behaviour depends only on which constructor built the
 * listener. The (award, presenter) form records an analytics event and may show a physical stamp
 * dialog. The (presenter, award) form opens the award straight through the navigator.
 */
package app.factories;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.checkin.Analytics;
import app.stamps.PhysicalStampAwardDialog;

import com.dorvono.peppersdk.model.awards.Award;

import navigation.AppNavigator;

public final class AwardClickListener implements View.OnClickListener {
    public final int kind;
    public final Award award;
    public final HomePresenter presenter;

    /**
     * Sets kind 1, the tracked path. Because the two constructors differ only in argument order,
     * swapping the arguments changes what a tap does.
     */
    public AwardClickListener(Award award, HomePresenter presenter) {
        this.kind = 1;
        this.award = award;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Award award = this.award;
        HomePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.navigator.openAward(award);
                return;
            default:
                {
                    kotlin.Pair[] properties = new kotlin.Pair[1];
                    String perkId = award.getPerkId();
                    properties[0] = new kotlin.Pair("perkId", perkId);
                    // Logged before the type check, so every tap on this path is counted,
                    // whichever screen then opens.
                    Analytics.track("Anchor_Award_Tapped", properties);
                    int type = award.getType();
                    AppNavigator navigator = presenter.navigator;
                    // Only an award of type 4 with physical stamps enabled gets the dialog. Any
                    // other type, or the flag turned off, falls back to openAward, as kind 0 does.
                    if (type == 4 && presenter.featureFlags.isPhysicalStampsEnabled()) {
                        int unused = PhysicalStampAwardDialog.DEFAULT_STYLE;
                        Bundle bundle = new Bundle(1);
                        // The dialog reads the award back from the "award" key. putSerializable
                        // accepts it because Award is Serializable.
                        bundle.putSerializable("award", award);
                        PhysicalStampAwardDialog physicalStampAwardDialog = new PhysicalStampAwardDialog();
                        physicalStampAwardDialog.setArguments(bundle);
                        FragmentManager supportFragmentManager = navigator.activity.getSupportFragmentManager();
                        try {
                            physicalStampAwardDialog.show(supportFragmentManager, "dialog");
                        } catch (IllegalStateException e) {
                            // The dialog is not shown when the fragment state cannot change
                        }
                    } else {
                        navigator.openAward(award);
                    }
                    return;
                }
        }
    }

    /**
     * Sets kind 0, which opens the award with no analytics and no type check.
     */
    public AwardClickListener(HomePresenter presenter, Award award) {
        this.kind = 0;
        this.presenter = presenter;
        this.award = award;
    }
}
