/*
 * Shows an award as a title over two digit-rolling ticker lines, aligned and coloured from the
 * award's visualisation. setUpWithAward fills the title, picks text and content gravity from the
 * alignment codes, and sets both ticker texts without animation, passing null as the first
 * argument of e0_2.Z. startAnimations computes both texts again with the bound award passed
 * instead and sets them with animation, so the tickers roll from the setup text to the new one.
 * startAnimations does nothing while getAward returns null.
 */
package award;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.elnono.tenants.tenantname.ui.customViews.PepperTextView;
import com.robinhood.ticker.TickerView;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.Visualisation;

import app.checkout.FontCache;

import app.checkin.ResourceHelper;

import app.modules.ComponentStyler;

import animation.RequestType;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.e0_2;


import utils.ViewUtils;
import androidx.core.widget.TextViewCompat;

public class AwardScoreView extends AwardBaseView {
    public final ResourceHelper resourceManager;
    public final PepperTextView titleTV;
    public final TickerView subtitleTV;
    public final TickerView subtitleTwoTV;

    public AwardScoreView(Context context, ComponentStyler uiDecorator, ResourceHelper resourceManager) {
        super(context, uiDecorator);

        this.resourceManager = resourceManager;

        float sidePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        float defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
        getContentView().setPadding(
                (int) sidePadding,
                (int) defaultPadding,
                (int) sidePadding,
                (int) defaultPadding
        );
        getContentView().setGravity(Gravity.CENTER);


        this.titleTV = new PepperTextView(context);
        titleTV.setMaxLines(1);
        // setTextSize(38f) is in sp; autosizing then shrinks the single line from 38 down to 8 in
        // steps of 1, where the final 2 is TypedValue.COMPLEX_UNIT_SP.
        titleTV.setTextSize(38f);
        titleTV.setTypeface(FontCache.getCustomFont(context));
        titleTV.setGravity(Gravity.CENTER_VERTICAL);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleTV, 8, 38, 1, 2);
        getContentView().addView(titleTV, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        this.subtitleTV = new TickerView(context);
        // TickerView takes its text size in pixels, hence the conversion from 24sp.
        subtitleTV.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, context.getResources().getDisplayMetrics()));
        subtitleTV.setTypeface(FontCache.getCustomFont(context));
        subtitleTV.setGravity(Gravity.CENTER_VERTICAL);
        subtitleTV.setAnimationDuration(1000L);
        // Only digits are in the character list, so only digits roll during the 1000 ms
        // accelerate-decelerate animation; other characters switch without rolling.
        subtitleTV.setCharacterLists("0123456789");
        subtitleTV.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        getContentView().addView(subtitleTV, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        this.subtitleTwoTV = new TickerView(context);
        subtitleTwoTV.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.getResources().getDisplayMetrics()));
        subtitleTwoTV.setTypeface(FontCache.getCustomFont(context));
        subtitleTwoTV.setGravity(Gravity.CENTER_VERTICAL);
        subtitleTwoTV.setAnimationDuration(1000L);
        subtitleTwoTV.setCharacterLists("0123456789");
        subtitleTwoTV.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        getContentView().addView(subtitleTwoTV, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }

    /**
     * A missing visualisation sets null text on the ticker concerned rather than leaving the setup
     * text in place.
     */
    @Override
    public void startAnimations() {

        Award award = getAward();
        String subtitle2;
        ResourceHelper resource;

        if (award != null) {
            resource = resourceManager;
            Visualisation visualisation = award.getVisualisation();
            String subtitle1;
            if (visualisation != null) {
                subtitle1 = e0_2.Z(award, visualisation.getSubtitle(), resource);
            } else {
                subtitle1 = null;
            }
            subtitleTV.setText(subtitle1, true);

            Visualisation visualisation2 = award.getVisualisation();
            if (visualisation2 != null) {
                subtitle2 = e0_2.Z(award, visualisation2.getSubtitleTwo(), resource);
            } else {
                subtitle2 = null;
            }
            subtitleTwoTV.setText(subtitle2, true);
        }
        return;
    }

    public final TickerView getSubtitleTV() {
        return subtitleTV;
    }

    public final TickerView getSubtitleTwoTV() {
        return subtitleTwoTV;
    }

    public final PepperTextView getTitleTV() {
        return titleTV;
    }

    @Override
    public void setUpWithAward(Award award) {
        int horizontalAlignment;
        super.setUpWithAward(award);

        titleTV.setText(award.getTitle());

        Visualisation visualisation = award.getVisualisation();
        if (visualisation != null) {
            horizontalAlignment = visualisation.getHorizontalAlignment();
        } else {
            horizontalAlignment = 0;
        }
        // A code of 0, which is also used when there is no visualisation, falls back to 3
        // horizontally and 2 vertically before RequestType.fromCode maps it.
        if (horizontalAlignment == 0) {
            horizontalAlignment = 3;
        }
        int verticalAlignment;
        Visualisation visualisation2 = award.getVisualisation();
        if (visualisation2 != null) {
            verticalAlignment = visualisation2.getVerticalAlignment();
        } else {
            verticalAlignment = 0;
        }
        if (verticalAlignment == 0) {
            verticalAlignment = 2;
        }

        // 17 is Gravity.CENTER, kept when the vertical mapping yields 1.
        int contentGravity = 17;
        int textGravity;
        String str;

        Visualisation visualisation3 = award.getVisualisation();
        if (visualisation3 != null) {
            str = visualisation3.getTextColor();
        } else {
            str = null;
        }
        // -16777216 is 0xFF000000, opaque black, passed with the visualisation's hex text colour.
        int argb = ViewUtils.parseColor(-16777216, str);
        // A mapped 0 gives START|CENTER_VERTICAL (8388627), 1 gives END|CENTER_VERTICAL (8388629),
        // and anything else gives CENTER (17); all three text views share the result.
        switch (RequestType.fromCode(horizontalAlignment)) {
            case 0: textGravity = 8388627;
            break;
            case 1: textGravity = 8388629;
            break;
            default: textGravity = 17;
        }

        titleTV.setGravity(textGravity);
        subtitleTV.setGravity(textGravity);
        subtitleTwoTV.setGravity(textGravity);

        // A mapped 0 places the content at TOP|CENTER_HORIZONTAL (49), 2 at
        // BOTTOM|CENTER_HORIZONTAL (81), and 1 keeps CENTER; any other value throws
        // NoWhenBranchMatchedException.
        switch (RequestType.fromCode(verticalAlignment)) {
            case 0: contentGravity = 49;
            break;
            case 1: break;
            case 2: contentGravity = 81;
            break;
            default: throw new NoWhenBranchMatchedException();
        }

        getContentView().setGravity(contentGravity);

        titleTV.setTextColor(argb);
        subtitleTV.setTextColor(argb);
        subtitleTwoTV.setTextColor(argb);


        TickerView subtitleTwoTV;
        TickerView subtitleTV;
        String subtitle1, subtitle2;
        // Initial ticker texts are set without animation, giving startAnimations a starting value
        // to roll from.
        subtitleTV = getSubtitleTV();
        subtitleTwoTV = getSubtitleTwoTV();
        ResourceHelper resourceHelper = resourceManager;

        Visualisation visualisation5 = award.getVisualisation();
        if (visualisation5 != null) {
            subtitle1 = e0_2.Z(null, visualisation5.getSubtitle(), resourceHelper);
        } else {
            subtitle1 = null;
        }
        subtitleTV.setText(subtitle1, false);

        Visualisation visualisation6 = award.getVisualisation();
        if (visualisation6 != null) {
            subtitle2 = e0_2.Z(null, visualisation6.getSubtitleTwo(), resourceHelper);
        } else {
            subtitle2 = null;
        }
        subtitleTwoTV.setText(subtitle2, false);
    }
}
