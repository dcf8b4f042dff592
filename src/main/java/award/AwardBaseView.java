package award;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.Visualisation;
import com.elnono.tenants.itsu.R;
import com.google.android.material.card.MaterialCardView;

import app.modules.ComponentStyler;
import utils.ViewUtils;

/**
 * A card that shows one award on the home screen: a vertical content column that the award views
 * fill, and an info button in the top corner. The card takes the award's colour; the award views
 * animate their content in when {@link #startAnimations} is called.
 */
public abstract class AwardBaseView extends MaterialCardView {
    public final ComponentStyler uiDecorator;
    private final LinearLayout contentView;
    private final ImageView infoButton;
    private Award award;

    public AwardBaseView(Context context, ComponentStyler uiDecorator) {
        super(context);
        this.uiDecorator = uiDecorator;
        this.contentView = new LinearLayout(context);
        this.contentView.setOrientation(LinearLayout.VERTICAL);
        addView(this.contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        int infoSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f,
                context.getResources().getDisplayMetrics());
        this.infoButton = new ImageView(context);
        this.infoButton.setImageResource(R.drawable.home_award_info);
        this.infoButton.setContentDescription(context.getString(R.string.home_award_info));
        this.infoButton.setVisibility(View.GONE);
        addView(this.infoButton, new FrameLayout.LayoutParams(infoSize, infoSize, Gravity.TOP | Gravity.END));
    }

    /** The column the award views add their texts and stamps to. */
    public final LinearLayout getContentView() {
        return this.contentView;
    }

    /** The award last set up, or null before the first {@link #setUpWithAward}. */
    public final Award getAward() {
        return this.award;
    }

    /** Keeps the award and colours the card from its visualisation, or the theme's anchor colour. */
    public void setUpWithAward(Award award) {
        this.award = award;
        Visualisation visualisation = award.getVisualisation();
        int fallback = this.uiDecorator.config.anchorBackgroundColor;
        setCardBackgroundColor(ViewUtils.parseColorOr(fallback, visualisation != null ? visualisation.getColor() : null));
    }

    /** Plays the award's entry animation. */
    public abstract void startAnimations();

    /** Shows the info button, which calls the listener when tapped. */
    public final void setOnInfoClickListener(View.OnClickListener listener) {
        this.infoButton.setOnClickListener(listener);
        this.infoButton.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }
}
