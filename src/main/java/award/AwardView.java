/*
 * Displays an award as three auto-sizing text lines (title, subtitle and detail) inside the base
 * view's content container. The constructor builds the three lines fully transparent.
 * setUpWithAward fills their text, visibility, color and alignment from the award and its optional
 * visualisation. startAnimations then fades the lines in. Whenever the bounds change, onLayout
 * divides the container's inner height among the lines, so the auto-sized text shrinks to fit its
 * share.
 */
package award;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.animation.FadeSource;
import app.animation.FadeStep;
import app.animation.ViewAnimations;
import app.animation.AnimationUtils;
import app.animation.ViewGroupFade;
import animation.RequestType;
import app.checkin.OrderFlowFunction;
import app.checkout4.DispatchLambda;
import app.modules.ComponentStyler;
import utils.ViewUtils;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.Visualisation;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.TextViewCompat;
import regex.StringOps;


public final class AwardView extends AwardBaseView {
    public final CustomFontTextView titleView;
    public final CustomFontTextView subtitleView;
    public final AppCompatTextView detailView; 

    public AwardView(Context context, ComponentStyler uiDecorator) {
        super(context, uiDecorator);
        Intrinsics.checkNotNullParameter(uiDecorator, "uiDecorator");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these are 12dp and 16dp in pixels. The int
        // casts truncate: at density 2.75, for example, 12dp is 33px and 16dp is 44px.
        float applyDimension = TypedValue.applyDimension(1, 12.0F, context.getResources().getDisplayMetrics());
        float applyDimension1 = TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
        getContentView().setPadding((int) applyDimension, (int) applyDimension1, (int) applyDimension, (int) applyDimension1);
        // 17 is Gravity.CENTER. setUpWithAward later replaces it with the gravity chosen from the
        // award's detail alignment.
        getContentView().setGravity(17);
        this.titleView = new CustomFontTextView(context);
        this.titleView.setTextSize(38.0F);
        // The text shrinks from 38sp down to 12sp in 1sp steps (unit 2 is COMPLEX_UNIT_SP) to fit
        // the view's bounds, whose height onLayout caps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.titleView, 12, 38, 1, 2);
        this.titleView.setGravity(16);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the lines are added in the
        // order title, subtitle, detail.
        getContentView().addView(this.titleView, -1, -2);
        this.subtitleView = new CustomFontTextView(context);
        this.subtitleView.setTextSize(24.0F);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.subtitleView, 8, 24, 1, 2);
        this.subtitleView.setGravity(16);
        getContentView().addView(this.subtitleView, -1, -2);
        this.detailView = new AppCompatTextView(context, null);
        this.detailView.setTextSize(18.0F);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.detailView, 6, 18, 1, 2);
        this.detailView.setGravity(16);
        getContentView().addView(this.detailView, -1, -2);
        // All three lines start fully transparent, so they stay invisible until startAnimations
        // fades them in.
        this.titleView.setAlpha(0.0F);
        this.subtitleView.setAlpha(0.0F);
        this.detailView.setAlpha(0.0F);
    }

    @Override
    public final void startAnimations() {
        CustomFontTextView subtitleView = this.subtitleView;
        AppCompatTextView textView = this.detailView;
        // The three lines fade as a single group, and the chained step is flattened into a list of
        // animators.
        TextView[] view = new TextView[]{this.titleView, subtitleView, textView};
        ViewGroupFade viewGroupFade = ViewAnimations.groupOf(view);
        List fadeList = AnimationUtils.toAnimatorList(new FadeSource(AnimationUtils.chainAnimations(new FadeStep(viewGroupFade, true, OrderFlowFunction.VIEW_FILTER), new DispatchLambda(OrderFlowFunction.VIEW_ANIMATOR, 11))));
        // AnimatorSet.setDuration gives each child animator 500ms, and playSequentially runs them
        // one after another, so the total time is 500ms times the list size.
        AnimatorSet animatorSet = new AnimatorSet().setDuration(500L);
        animatorSet.playSequentially(fadeList);
        animatorSet.start();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass runs first so the content view already has its new size when the heights
        // are derived from it.
        super.onLayout(changed, left, top, right, bottom);
        // The caps are recomputed only when the bounds changed; a relayout with unchanged bounds
        // keeps the previous caps.
        if (changed) {
            // Example: a 440px content view with 44px top and bottom padding leaves 352px. The
            // title then gets 352*2/4 = 176px, and the subtitle and detail get 88px each; integer
            // division drops any remainder.
            int height = (getContentView().getHeight() - getContentView().getPaddingTop()) - getContentView().getPaddingBottom();
            this.titleView.setMaxHeight((height * 2) / (2 + 1 + 1));
            this.subtitleView.setMaxHeight((height * 1) / (2 + 1 + 1));
            this.detailView.setMaxHeight((height * 1) / (2 + 1 + 1));
        }
    }

    @Override
    public void setUpWithAward(Award award) {
        Intrinsics.checkNotNullParameter(award, "award");
        super.setUpWithAward(award);

        String title = award.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // The title is shown only when it is non-blank, but its text is set either way.
        ViewUtils.setVisible(this.titleView, !StringOps.isBlank(title));
        this.titleView.setText(award.getTitle());
        CustomFontTextView subtitleCustomFontTextView = this.subtitleView;
        Visualisation visualisation = award.getVisualisation();
        String subtitle = visualisation != null ? visualisation.getSubtitle() : null;
        // The subtitle, and the detail below it, are hidden when the award has no visualisation,
        // when the field is null, or when it is blank.
        ViewUtils.setVisible(subtitleCustomFontTextView, !(subtitle == null || StringOps.isBlank(subtitle)));
        CustomFontTextView subtitleCustomFontTextView2 = this.subtitleView;
        Visualisation visualisation2 = award.getVisualisation();
        subtitleCustomFontTextView2.setText(visualisation2 != null ? visualisation2.getSubtitle() : null);
        AppCompatTextView detailTextView = this.detailView;

        Visualisation visualisation3 = award.getVisualisation();
        String detail = visualisation3 != null ? visualisation3.getDetail() : null;
        ViewUtils.setVisible(detailTextView, !(detail == null || StringOps.isBlank(detail)));
        AppCompatTextView detailTextView2 = this.detailView;

        Visualisation visualisation4 = award.getVisualisation();
        detailTextView2.setText(visualisation4 != null ? visualisation4.getDetail() : null);
        Visualisation visualisation5 = award.getVisualisation();

        // A missing visualisation or an alignment of 0 counts as unset and falls back to 3 for the
        // title and 2 for the detail.
        int titleAlignment = 0;
        if (visualisation5 != null) {
            titleAlignment = visualisation5.getTitleAlignment();
        }
        if (titleAlignment == 0) {
            titleAlignment = 3;
        }

        Visualisation visualisation6 = award.getVisualisation();
        int detailAlignment = 0;
        if (visualisation6 != null) {
            detailAlignment = visualisation6.getDetailAlignment();
        }
        if (detailAlignment == 0) {
            detailAlignment = 2;
        }

        Visualisation visualisation7 = award.getVisualisation();
        // -16777216 is 0xFF000000, opaque black, and is the fallback given to
        // ViewUtils.parseColorOr. A null color string is passed when the award has no
        // visualisation.
        int color = ViewUtils.parseColorOr(-16777216, visualisation7 != null ? visualisation7.getColor() : null);

        // horizontal gravity shared by all three text views
        int textGravity;
        // Index 0 maps to START|CENTER_VERTICAL (8388627), index 1 to END|CENTER_VERTICAL
        // (8388629), and any other index to CENTER (17). An unrecognised title alignment therefore
        // centres the text rather than failing.
        switch (RequestType.indexOf(titleAlignment)) {
            case 0:
                textGravity = 8388627;
                break;
            case 1:
                textGravity = 8388629;
                break;
            default:
                textGravity = 17;
                break;
        }

        TextView[] views = {this.titleView, this.subtitleView, this.detailView};
        // This overrides the CENTER_VERTICAL gravity set in the constructor and gives all three
        // lines one color.
        for (TextView textView : views) {
            textView.setGravity(textGravity);
            textView.setTextColor(color);
        }

        // 49 is TOP|CENTER_HORIZONTAL. The switch below either overwrites this value or throws.
        int contentGravity = 49;

        // Index 0 places the text block at the top (49), 1 at CENTER (17) and 2 at the bottom (81,
        // BOTTOM|CENTER_HORIZONTAL). Any other index throws NoWhenBranchMatchedException, whereas
        // the title switch falls back to centre.
        switch (RequestType.indexOf(detailAlignment)) {
            case 0:
                contentGravity = 49;
                break;
            case 1:
                contentGravity = 17;
                break;
            case 2:
                contentGravity = 81;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }


        getContentView().setGravity(contentGravity);
    }
}
