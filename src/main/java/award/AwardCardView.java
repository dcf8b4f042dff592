/*
 * Builds an award card in one of two layouts. With collected stamps, it shows a large count with
 * the title beside it above a single row of small stamps. Without them, it shows the title and
 * subtitle above two staggered rows of large stamps. The constructor builds a fixed view tree
 * once. setUpWithAward empties and refills the stamp rows and re-weights the title row against the
 * stamp area, and onAwardUpdated re-runs it when the event bus delivers progress for the same
 * award id. startAnimations waits until every stamp reports its preparation complete, then
 * releases the stamps on a 175 ms clock to a consumer on the main thread.
 */
package award;

import carousel.CarouselCallback;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.modules.ComponentStyler;

import com.squareup.picasso.Picasso;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.Visualisation;

import app.checkout.FontCache;

import app.checkin.OrderFlowFunction;

import app.locations.MenuStateCombiners;

import app.factories.CombineLatestFunction;
import app.factories.Function1Consumer;

import app.widgets.MeasuredTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.e0_2;


import events.AwardUpdateEvent;

import utils.ViewUtils;

import com.squareup.otto.Subscribe;
import androidx.core.widget.TextViewCompat;
import regex.StringOps;
import collections.CollectionUtils;
import events.EventBus;

public final class AwardCardView extends AwardBaseView {
    /**
     * Used as the in-cycle collected count for awards whose type is not 4, so all their stamps
     * render uncollected.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Content padding of 12dp in pixels; a quarter of it becomes the bottom padding under the
     * caption label.
     */
    public final float paddingPx;
    public final EventBus eventBus;
    public final CustomFontTextView subtitleText;
    public final CustomFontTextView titleText;
    public final LinearLayout stampRowOne;
    public final LinearLayout stampRowTwo;
    public final LinearLayout stampsContainer;
    public final LinearLayout titleRow;
    public final MeasuredTextView countText;
    /**
     * Both fields hold the same 36sp value, so the two branches of setTitleTextSize differ in max
     * lines, not in base size.
     */
    public final float titleSizeSmall;
    public final float titleSizeLarge;
    /**
     * Stamp heights in pixels for the single-row (26dp) and two-row (46dp) layouts; at density 2
     * these are 52 and 92 px.
     */
    public final int stampSizeSmall;
    public final int stampSizeLarge;
    /**
     * Spacer widths after each stamp: one seventh and one eighth of the stamp size, truncated by
     * integer division, so 52 / 7 = 7 px and 92 / 8 = 11 px at density 2.
     */
    public final int stampMarginSmall;
    public final int stampMarginLarge;
    /**
     * Only ever set to true, by startAnimations; once set, every later award update restarts the
     * stamp sequence.
     */
    public boolean animationsEnabled;
    public final CompositeDisposable disposables;

    public AwardCardView(Context context, EventBus eventBus, ComponentStyler uiDecorator) {
        super(context, uiDecorator);

        this.eventBus = eventBus;
        this.disposables = new CompositeDisposable();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Every size is converted to pixels once here, so later setTextSize calls use
        // COMPLEX_UNIT_PX.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, metrics);
        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics);
        float countSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 160f, metrics);
        float titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f, metrics);
        float subtitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28f, metrics);
        this.titleSizeSmall = titleSize;
        this.titleSizeLarge = titleSize;
        this.paddingPx = padding;
        this.stampSizeSmall = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, metrics);
        this.stampMarginSmall = stampSizeSmall / 7;
        this.stampSizeLarge = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, metrics);
        this.stampMarginLarge = stampSizeLarge / 8;


        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        uiDecorator.applyCornerRadius(this);
        getContentView().setPadding((int) padding, (int) padding, (int) padding, (int) padding);

        // Title Row
        this.titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        // Height 0 is a placeholder; setUpWithAward replaces these params with weighted
        // LinearLayout params (0.75/0.25 or 0.5/0.5) that split the content height with
        // stampsContainer.
        getContentView().addView(titleRow, LayoutParams.MATCH_PARENT, 0); // height updates dynamically

        // Count Text
        this.countText = new MeasuredTextView(context);
        countText.setTypeface(FontCache.getCustomFont(context));
        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, countSize);
        countText.setGravity(Gravity.CENTER_VERTICAL);
        countText.setTextColor(uiDecorator.config.anchorBackgroundColor);
        // Negative letter spacing pulls the 160sp digits together; the right padding of half the
        // 16dp gap (8dp) separates the count from the title.
        countText.setLetterSpacing(-0.08f);
        countText.setPadding(0, 0, ((int) (gap / 2)), 0);
        titleRow.addView(countText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Title & Subtitle Texts
        titleText = new CustomFontTextView(context);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setTextColor(uiDecorator.config.anchorBackgroundColor);
        setTitleTextSize(false);

        subtitleText = new CustomFontTextView(context);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);
        // The subtitle may shrink from 28sp down to a quarter of that in 1 px steps; the final 0
        // is TypedValue.COMPLEX_UNIT_PX, matching the pixel sizes passed.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(subtitleText, (int) subtitleSize / 4, (int) subtitleSize, 1, 0);
        subtitleText.setGravity(Gravity.CENTER_VERTICAL);
        subtitleText.setTextColor(uiDecorator.config.anchorBackgroundColor);

        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setGravity(Gravity.CENTER_VERTICAL);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.addView(titleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        textContainer.addView(subtitleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));

        titleRow.addView(textContainer, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Stamps Container
        this.stampsContainer = new LinearLayout(context);
        stampsContainer.setOrientation(LinearLayout.VERTICAL);
        stampsContainer.setGravity(Gravity.BOTTOM);
        // Clipping is off on the container and both rows, so stamps rotated by AwardStampView can
        // draw past their bounds.
        stampsContainer.setClipChildren(false);
        stampsContainer.setClipToPadding(false);
        getContentView().addView(stampsContainer, LayoutParams.MATCH_PARENT, 0); // height updates dynamically

        // Stamp Rows
        this.stampRowOne = new LinearLayout(context);
        stampRowOne.setClipToPadding(false);
        stampRowOne.setClipChildren(false);
        stampRowOne.setOrientation(LinearLayout.HORIZONTAL);
        stampRowOne.setGravity(Gravity.CENTER_VERTICAL);
        stampsContainer.addView(stampRowOne, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.stampRowTwo = new LinearLayout(context);
        stampRowTwo.setClipToPadding(false);
        stampRowTwo.setClipChildren(false);
        stampRowTwo.setOrientation(LinearLayout.HORIZONTAL);
        stampRowTwo.setGravity(Gravity.CENTER_VERTICAL);
        // Both rows are always created; whether each holds stamps, a caption or nothing depends on
        // the branch taken in setUpWithAward.
        stampsContainer.addView(stampRowTwo, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        return;
    }

    /**
     * Autosizing runs from a quarter up to twice the title size in 1 px steps (at density 2, 72 px
     * gives 18 to 144 px). Large-count mode lets the title wrap over any number of lines, while
     * the other mode keeps it to one line that autosizing shrinks to fit.
     */
    private final void setTitleTextSize(boolean isLargeCount) {
        if (isLargeCount) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeLarge);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleText, ((int) titleSizeLarge) / 4, ((int) titleSizeLarge) * 2, 1, 0);
            titleText.setMaxLines(Integer.MAX_VALUE);
        } else {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeSmall);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleText, ((int) titleSizeSmall) / 4, ((int) titleSizeSmall) * 2, 1, 0);
            titleText.setMaxLines(1);
        }
        return;
    }

    /**
     * Marks animations enabled and schedules every stamp currently in the two rows to start in
     * turn.
     */
    @Override
    public final void startAnimations() {
        Observable pipeline;
        this.animationsEnabled = true;
        Disposable disposable;
        // The rows also hold the spacer Views that addStamps adds after each stamp, so children
        // are filtered down to AwardStampView instances.
        ArrayList allStamps = ViewUtils.combineLists(ViewUtils.childrenOf(stampRowOne), ViewUtils.childrenOf(stampRowTwo));
        Iterator stampIter = allStamps.iterator();
        ArrayList awardStamps = new ArrayList();
        while (stampIter.hasNext()) {
            Object stampObj = stampIter.next();
            if (stampObj instanceof AwardStampView) {
                awardStamps.add(stampObj);
            }
        }
        // Preparation signal of every stamp
        ArrayList collectionStamps = new ArrayList(CollectionUtils.collectionSizeOrDefault(awardStamps, 10));
        Iterator collectionIter = awardStamps.iterator();
        while (collectionIter.hasNext()) {
            AwardStampView treeAwardStamp = (AwardStampView) collectionIter.next();
            // Each stamp's Completable completes once showStampImage has set up its image.
            collectionStamps.add(treeAwardStamp.getPreparationsCompleteCallback());
        }
        // merge completes only after every stamp's Completable has completed; only then are the
        // stamps emitted. zip pairs each stamp with one interval tick, so stamps come out 175 ms
        // apart, but ticks emitted while merge is waiting are queued by zip and pair at once with
        // the first stamps. With no stamps, merge completes immediately and nothing is emitted.
        pipeline = Observable.zip(
                io.reactivex.Completable.merge(collectionStamps).andThen(Observable.fromIterable(awardStamps)),
                Observable.interval(0L, 175L, TimeUnit.MILLISECONDS, Schedulers.computation()),
                new CombineLatestFunction(MenuStateCombiners.LONG_ID_PASS_THROUGH, 1))
                .observeOn(AndroidSchedulers.mainThread());
        disposable = pipeline.subscribe(new Function1Consumer(OrderFlowFunction.START_STAMP_ANIMATION, 2));
        // Kept so onDetachedFromWindow can cancel a pending sequence; each call adds a new
        // subscription alongside any earlier one.
        disposables.add(disposable);
        return;
    }

    /**
     * Deals totalStamps stamps round-robin: stamp i goes to containers[i % containers.length], and
     * the first collectedStamps stamps are bound as collected. For example, 5 stamps with 2
     * collected over two rows put stamps 0, 2 and 4 in row one and 1 and 3 in row two, with 0 and
     * 1 filled. A positive totalStamps needs at least one container; zero or less adds nothing.
     */
    public final void addStamps(Award award, boolean isLargeLayout, int totalStamps, int collectedStamps, final ViewGroup... containers) {
        if (0 < totalStamps) {
            int i = 0;
            for (; ; ) {
                int containerIndex = i % containers.length;
                ViewGroup container = containers[containerIndex];
                Context context = getContext();
                AwardStampView stamp = new AwardStampView(context, 1);

                boolean isCollected;
                if (i < collectedStamps) {
                    isCollected = true;
                } else {
                    isCollected = false;
                }
                stamp.bindAward(award, isCollected);

                int stampSize = isLargeLayout ? stampSizeLarge : stampSizeSmall;
                // The width wraps the stamp, while the height is fixed to the layout's stamp size.
                container.addView(stamp, LayoutParams.WRAP_CONTENT, stampSize);

                Context margin = getContext();
                int marginSize = isLargeLayout ? stampMarginLarge : stampMarginSmall;
                // A zero-height spacer follows every stamp, the last included; startAnimations
                // filters these out by type.
                container.addView(new View(margin), marginSize, 0);

                // Exits after index totalStamps - 1, so this behaves as a loop from 0 to
                // totalStamps.
                if (i + 1 == totalStamps) {
                    break;
                }
                i++;
            }
        }
        return;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so a detached card stops receiving
        // update events.
        eventBus.register(this);
    }

    /**
     * Acts only when the event's award id equals the bound award's id (Objects.equals, so null ids
     * compare without throwing). It copies just the progress onto the bound award object and
     * rebuilds the card from it, then restarts the sequence if animations were started before.
     */
    @Subscribe
    public final void onAwardUpdated(AwardUpdateEvent event) {
        Award currentAward = getAward();
        if (currentAward != null && Objects.equals(event.award.getId(), currentAward.getId())) {
            Award updatedAward = event.award;
            currentAward.setProgress(updatedAward.getProgress());
            setUpWithAward(currentAward);
            if (animationsEnabled) {
                startAnimations();
            }
        }
        return;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
        // clear() disposes any pending stamp sequence but leaves the container usable after the
        // next attach.
        this.disposables.clear();
        return;
    }

    /**
     * Stamp rows are emptied and rebuilt on every call, so this can be re-run for the same award
     * after an update.
     */
    @Override
    public void setUpWithAward(Award award) {
        super.setUpWithAward(award);

        // requiredStamps is the stamp count handed to addStamps; collectedStamps only chooses
        // between the count layout and the title layout below.
        int requiredStamps = e0_2.i0(award);
        int collectedStamps = e0_2.c0(award);
        int collectedInCycle;
        // Only type 4 awards show filled stamps: the collected count is taken modulo the cycle
        // length, so 7 collected on a 5-stamp cycle fills 2 stamps and 10 fills none. This path
        // needs a non-zero cycle length, since integer modulo by 0 throws ArithmeticException.
        if (award.getType() != 4) {
            collectedInCycle = DEFAULT_INDEX;
        } else {
            int totalCycle = award.getCycleLength();
            collectedInCycle = award.getCollectedCount() % totalCycle;
        }

        String imageUrl;
        Visualisation visualisation = award.getVisualisation();
        if (visualisation != null) {
            imageUrl = visualisation.getStampImageUrl();
        } else {
            imageUrl = null;
        }
        // Picasso's fetch() loads a non-blank stamp URL into its cache without a target, so the
        // stamps loading the same URL later can be served from there.
        if ((imageUrl == null || StringOps.isBlank(imageUrl)) == false && imageUrl != null) {
            Picasso.get().load(imageUrl).fetch();
        }

        // One text colour from the visualisation, parsed with -1 (opaque white as an ARGB int) as
        // the first argument, replaces the colours set in the constructor.
        TextView[] textViews = {this.titleText, this.subtitleText, this.countText};
        for (int i = 0; i < textViews.length; i++) {
            TextView label = textViews[i];
            String hexColor;
            Visualisation visualisation1 = award.getVisualisation();
            if (visualisation1 != null) {
                hexColor = visualisation1.getTextColor();
            } else {
                hexColor = null;
            }
            label.setTextColor(ViewUtils.parseColor(-1, hexColor));
        }

        // Any collected stamps switch to the count layout: a big number, a formatted title, no
        // subtitle, with the title row taking 75% of the height and the stamps 25%.
        if (collectedStamps > 0) {
            this.countText.setText(String.valueOf(collectedStamps));
            ViewUtils.setVisible(this.countText, true);

            setTitleTextSize(true);

            String message;
            Visualisation visualisation2 = award.getVisualisation();
            if (visualisation2 != null) {
                message = visualisation2.getCountTitle();
            } else {
                message = null;
            }
            this.titleText.setText(CarouselCallback.formatCount(collectedStamps, message));

            ViewUtils.setVisible(this.subtitleText, false);
            LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.75f);
            this.titleRow.setLayoutParams(titleLayout);

            LinearLayout.LayoutParams stampLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.25f);
            this.stampsContainer.setLayoutParams(stampLayout);

            String caption = null;
            // Prevent NPE: will default to "" if null
            Visualisation visualisation3 = award.getVisualisation();
            if (visualisation3 != null) {
                caption = visualisation3.getCaption();
            }
            if (caption == null) {
                caption = "";
            }

            boolean captionBlank = StringOps.isBlank(caption);
            // Row one is shown only when there is a caption and holds just the caption label; in
            // this layout, stamps go into row two only.
            ViewUtils.setVisible(this.stampRowOne, captionBlank ^ true);
            this.stampRowOne.removeAllViews();
            ViewUtils.setVisible(this.stampRowTwo, true);
            this.stampRowTwo.removeAllViews();

            // Row two's padding is reset because the other layout offsets it; without this, a card
            // rebound from that layout would keep the offset.
            this.stampRowOne.setPadding(0, 0, 0, 0);
            this.stampRowTwo.setPadding(0, 0, 0, 0);

            if (StringOps.isBlank(caption) == false) {
                Context captionContext = getContext();
                CustomFontTextView captionLabel = new CustomFontTextView(captionContext);

                String captionColor = null;
                Visualisation visualisation4 = award.getVisualisation();
                if (visualisation4 != null) {
                    captionColor = visualisation4.getTextColor();
                }
                captionLabel.setTextColor(ViewUtils.parseColor(-1, captionColor));
                captionLabel.setText(caption);
                captionLabel.setTextSize(16f);
                // setTextSize(16f) is in sp; a quarter of the 12dp padding separates the caption
                // from the stamps below.
                captionLabel.setPadding(0, 0, 0, (int) (this.paddingPx / 4));

                this.stampRowOne.addView(captionLabel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }

            addStamps(award, false, requiredStamps, collectedInCycle, this.stampRowTwo);

        } else {
            // With no collected stamps, the count is hidden and the title and subtitle show, each
            // taking half of the content height.
            this.countText.setText(null);
            ViewUtils.setVisible(this.countText, false);

            setTitleTextSize(false);

            this.titleText.setText(award.getTitle());
            String subtitle;
            Visualisation visualisation5 = award.getVisualisation();
            if (visualisation5 != null) {
                subtitle = visualisation5.getSubtitle();
            } else {
                subtitle = null;
            }
            this.subtitleText.setText(subtitle);

            ViewUtils.setVisible(this.subtitleText, true);

            LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.5f);
            this.titleRow.setLayoutParams(titleLayout);

            LinearLayout.LayoutParams stampLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.5f);
            this.stampsContainer.setLayoutParams(stampLayout);

            ViewUtils.setVisible(this.stampRowOne, true);
            this.stampRowOne.removeAllViews();
            ViewUtils.setVisible(this.stampRowTwo, true);
            this.stampRowTwo.removeAllViews();

            this.stampRowOne.setPadding(0, 0, 0, 0);
            // Row two shifts right by half a large stamp plus its margin, so its stamps sit
            // between those of row one: at density 2, (92 + 11) / 2 = 51 px.
            this.stampRowTwo.setPadding((this.stampSizeLarge + this.stampMarginLarge) / 2, 0, 0, 0);

            // Large stamps alternate between the two rows through the round-robin in addStamps.
            addStamps(award, true, requiredStamps, collectedInCycle, this.stampRowOne, this.stampRowTwo);
        }

        return;
    }
}
