/*
 * Shows a bottom-anchored dialog with two vertically snapping lists, one of days and one of time
 * slots, filled from the TimeSlot array passed as the "available_slots" argument. getCenteredDay
 * and getCenteredTime report the row a LinearSnapHelper has centered, but only when that row is at
 * least 80% aligned. scrollDaysToSelection and scrollTimeToSelection use those rows to pull one
 * list to the entry that matches the other, and the daysScrolled and timesScrolled flags stop
 * either one from undoing the other's scroll. The selection, the slot list and both scrolling
 * flags live in BehaviorSubjects; their subscriptions are made in initViews and cleared in
 * onDestroyView.
 */
package app.timeslot;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;

import app.order.TimeSlot;
import app.order.lambda.OrderCheckoutLambda;
import app.checkin.TenantConfig;
import app.modules.ComponentStyler;

import compat.ViewCompatCache;
import compat.ViewLaidOutCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import app.ui.binding.FragmentTimeSlotPickerBinding;


import extensions.DisposableExtensions;

import utils.ViewUtils;

import app.util2.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import app.checkout.tip.IndexedAction;

import app.view.Optional;

import app.preorder.productdetails.RxFunctionAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import collections.ListUtils;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class TimeSlotPickerFragment extends HiltBaseFragment<FragmentTimeSlotPickerBinding> {

    /**
     * Runs at most once, from whichever of onDismiss or onCancel comes first; when it is null,
     * closing the dialog calls nothing.
     */
    public Function0 onDismissCallback;
    public  TenantConfig formatter;

    public final io.reactivex.disposables.CompositeDisposable disposables3 = new io.reactivex.disposables.CompositeDisposable();

    public static final int NONE = 0;
    public final String logTag = "TimeSlotPickerFragment";
    /**
     * Read through getValue. This helper is attached to daysRV in initViews and is used again by
     * getCenteredDay to find the snapped row.
     */
    public final LazyValue daySnapHelper$delegate = com.google.android.gms.internal.measurement.g3_2.G(LinearSnapHelper::new);

    /**
     * TimeSlotAdapterFactory gets this fragment and 0 for the day list, or 1 for the time list;
     * getDayAdapter and getTimeAdapter cast the results to their adapter types.
     */
    public final LazyValue dayAdapter$delegate = g3_2.G(new TimeSlotAdapterFactory(this, NONE));

    public final LazyValue timeSnapHelper$delegate = com.google.android.gms.internal.measurement.g3_2.G(LinearSnapHelper::new);

    public final LazyValue timeAdapter$delegate = g3_2.G(new TimeSlotAdapterFactory(this, 1));

    /**
     * Holds an Optional of the selected TimeSlot, and that Optional's value may be null. It is
     * seeded in initViews from the "current_slot" argument.
     */
    public final BehaviorSubject selectedDaySubject = BehaviorSubject.create();
    /**
     * Holds the full list of available TimeSlot values, pushed once in initViews.
     */
    public final BehaviorSubject daysSubject = BehaviorSubject.create();
    /**
     * Both scrolling flags start as FALSE, so the combineLatest in initViews already has a value
     * from each of them when it subscribes.
     */
    public final BehaviorSubject daysScrollingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final BehaviorSubject timesScrollingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Built with 0 and 1 like the adapter factories. These listeners are added to the two lists in
     * initViews and removed in onDestroyView.
     */
    public final ScrollStateListener daysScrollListener = new ScrollStateListener(this, NONE);
    public final ScrollStateListener timesScrollListener = new ScrollStateListener(this, 1);
    public boolean dismissed;
    /**
     * scrollDaysToSelection sets daysScrolled when it starts a smooth scroll of daysRV, and
     * scrollTimeToSelection returns early while that flag stays true; timesScrolled works the same
     * way in the other direction.
     */
    public boolean daysScrolled;
    public  boolean timesScrolled;
  public Function1 onSlotSelected;


    // Share of the snapped view that is visible, rounded up to two decimals.
    public static float visibleFraction(
            View view,
            SnapHelper snapHelper,
            RecyclerView recyclerView
    ) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // calculateDistanceToFinalSnap returns the x and y distances still needed to snap; index 1
        // is the vertical distance in pixels, and its sign gives the direction.
        double f = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)[1];
        // Example: 13 px left on a 40 px row gives 0.325, which RoundingMode.UP rounds away from
        // zero to 0.33, so the result is 0.67 and the row counts as not centered. A row of zero
        // height makes the quotient infinite or NaN, and BigDecimal.valueOf then throws
        // NumberFormatException.
        return 1 - Math.abs(
                BigDecimal.valueOf(f / view.getHeight())
                        .setScale(2, RoundingMode.UP)
                        .floatValue()
        );
    }

    // Scrolls the day list so that it matches the centered time slot.
    public static final void scrollDaysToSelection(TimeSlotPickerFragment this$0) {
        TimeSlot timeSlot;
        int position = -1;
        // Returns while timesScrolled is set, which happens after scrollTimeToSelection has moved
        // the time list, so the two methods do not drive each other back and forth.
        if (this$0.timesScrolled) return;

        TimeSlotDay day = this$0.getCenteredDay();
        // If either list lacks a row that is at least 80% centered, both lists stay where they
        // are.
        if (day == null || (timeSlot = this$0.getCenteredTime()) == null) return;

        // A centered TimeSlot.first pairs with the TimeSlotDay.ASAP entry. If the day list is
        // already on ASAP, position stays -1 and nothing scrolls.
        if (Objects.equals(timeSlot, TimeSlot.first)) {
            if (!Objects.equals(day, TimeSlotDay.ASAP)) {
                List current = this$0.getDayAdapter().differ.getCurrentList();

                int index = 0;
                for (Object o : current) {
                    if (Objects.equals((TimeSlotDay) o, TimeSlotDay.ASAP)) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        } else {
            Calendar calendar = timeSlot.start;
            // A real slot needs a scroll when the centered day is ASAP or falls on another
            // calendar day than the slot's start. The target is the first non-ASAP day entry on
            // the slot's day.
            if (Objects.equals(day, TimeSlotDay.ASAP) || !AppUtils.isSameDay(day.day, calendar)) {
                List current2 = this$0.getDayAdapter().differ.getCurrentList();

                int index = 0;
                for (Object o : current2) {
                    TimeSlotDay dayOption = (TimeSlotDay) o;
                    if (!Objects.equals(dayOption, TimeSlotDay.ASAP)
                            && AppUtils.isSameDay(dayOption.day, calendar)) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        }

        // position stays -1 when the lists already match or no matching entry exists. The flag is
        // set before the scroll starts, so scrollTimeToSelection returns early for as long as the
        // flag remains set.
        if (position != -1) {
            this$0.daysScrolled = true;
            this$0.getBinding().daysRV.smoothScrollToPosition(position);
        }
    }

    // Scrolls the time list so that it matches the centered day.
    public static final void scrollTimeToSelection(TimeSlotPickerFragment this$0) {
        TimeSlot timeSlot;
        int position = -1;
        // Mirrors scrollDaysToSelection with the two lists swapped, and returns early while
        // daysScrolled is set.
        if (this$0.daysScrolled) return;

        TimeSlotDay day = this$0.getCenteredDay();
        if (day == null || (timeSlot = this$0.getCenteredTime()) == null) return;

        // An ASAP day pairs with the TimeSlot.first entry; if that entry is already centered,
        // nothing scrolls.
        if (Objects.equals(day, TimeSlotDay.ASAP)) {
            if (!Objects.equals(timeSlot, TimeSlot.first)) {
                List current = this$0.getTimeAdapter().differ.getCurrentList();

                int index = 0;
                for (Object o : current) {
                    TimeSlot slot = (TimeSlot) o;
                    if (Objects.equals(slot, TimeSlot.first)) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        } else {
            Calendar cal = day.day;
            // A real day needs a scroll when the centered slot is TimeSlot.first or starts on
            // another day. For example, centering a Tuesday row moves the time list to the first
            // slot listed that starts on Tuesday.
            if (Objects.equals(timeSlot, TimeSlot.first) || !AppUtils.isSameDay(cal, timeSlot.start)) {
                List current = this$0.getTimeAdapter().differ.getCurrentList();

                int index = 0;
                for (Object o : current) {
                    TimeSlot slot = (TimeSlot) o;
                    if (!Objects.equals(slot, TimeSlot.first) && AppUtils.isSameDay(slot.start, cal)) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        }

        // Setting timesScrolled before the smooth scroll keeps scrollDaysToSelection from
        // answering this move.
        if (position != -1) {
            this$0.timesScrolled = true;
            this$0.getBinding().timeRV.smoothScrollToPosition(position);
        }

    }

    @Override
    public final String getScreenName() {
        return this.logTag;
    }

    /**
     * The styler that BaseDialog gets injected as uiDecorator.
     */
    public final ComponentStyler getStyler() {
        return getUiDecorator();
    }

    public final TimeSlotAdapter2 getTimeAdapter() {
        return (TimeSlotAdapter2) this.timeAdapter$delegate.getValue();
    }

    // --- HiltBaseFragment Overrides ---

    @Override
    public final Function3 getBindingInflater() {
        return FragmentTimeSlotPickerBindingInflater.INSTANCE;
    }

    @Override
    public final boolean isWrapHeight() {
        return true;
    }

    @Override
    public final boolean hasHorizontalMargin() {
        return false;
    }


    @Override
    public final void onDestroyView() {
        // Listeners and subscriptions belong to the view being destroyed. clear disposes every
        // subscription but leaves disposables3 usable, so initViews can add new ones if the view
        // is created again.
        this.getBinding().daysRV.removeOnScrollListener(this.daysScrollListener);
        this.getBinding().timeRV.removeOnScrollListener(this.timesScrollListener);
        this.disposables3.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width
                // and takes the height of its content.
                window.setLayout(-1, -2);
            }
        }

    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A cancel also leads to a dismiss, so both hooks can run for a single close. The
        // dismissed flag lets onDismissCallback run only for the first of them.
        if (!this.dismissed) {
            this.dismissed = true;
            Function0 callback = this.onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }

    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (!this.dismissed) {
            this.dismissed = true;
            Function0 callback = this.onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge; the window then
            // uses the bottom sheet dialog animation style.
            window.setGravity(80);
        }
        Window window1 = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (window1 != null) {
            attributes = window1.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        }
        return dialog;
    }

    @Override
    public final void initViews() {
        FragmentTimeSlotPickerBinding binding = this.getBinding();
        View view = this.getView();
        MaterialCardView cardView;
        // The root is styled as a card only when it is a MaterialCardView.
        if (view instanceof MaterialCardView) {
            cardView = (MaterialCardView) view;
        } else {
            cardView = null;
        }
        if (cardView != null) {
            this.getStyler().styleCardView(cardView);
        }

        // requireArguments throws IllegalStateException when no arguments are set. A missing key,
        // or any array holding an item that is not a TimeSlot, leaves slots null.
        Parcelable[] parcelableArray = this.requireArguments().getParcelableArray("available_slots");
        TimeSlot[] slots;
        // An array that is already a TimeSlot[] is used as it is; any other array is checked and
        // copied element by element in toTimeSlots.
        if (parcelableArray instanceof TimeSlot[]) {
            slots = (TimeSlot[]) parcelableArray;
        } else {
            slots = toTimeSlots(parcelableArray);
        }

        List availableSlots;
        if (slots != null) {
            availableSlots = kotlin.collections.ArraysKt.toList(slots);
        } else {
            availableSlots = null;
        }

        // The remaining arguments are optional. A missing Bundle or key leaves currentSlot or the
        // matching text override null.
        Bundle arguments = this.getArguments();
        TimeSlot currentSlot;
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("current_slot");
            currentSlot = parcelable instanceof TimeSlot ? (TimeSlot) parcelable : null;
        } else {
            currentSlot = null;
        }

        Bundle titleArguments = this.getArguments();
        String titleTextOverride;
        if (titleArguments != null) {
            titleTextOverride = titleArguments.getString("title_text_override");
        } else {
            titleTextOverride = null;
        }

        Bundle confirmArguments = this.getArguments();
        String confirmBtnTextOverride;
        if (confirmArguments != null) {
            confirmBtnTextOverride = confirmArguments.getString("confirm_btn_text_override");
        } else {
            confirmBtnTextOverride = null;
        }

        Bundle dismissArguments = this.getArguments();
        String dismissBtnTextOverride;
        if (dismissArguments != null) {
            dismissBtnTextOverride = dismissArguments.getString("dismiss_btn_text");
        } else {
            dismissBtnTextOverride = null;
        }

        // Without a valid slot array the dialog closes at once, before any subject, adapter or
        // listener is set up. dismissAllowingStateLoss avoids the exception that a commit after
        // state saving would throw.
        if (availableSlots == null) {
            this.dismissAllowingStateLoss();
            return;
        }

        // These values are pushed before the subscriptions below, which still receive them because
        // a BehaviorSubject replays its latest item to each new subscriber. A null currentSlot
        // becomes an Optional whose value is null, and the layout step at the end reads that as no
        // selection.
        this.selectedDaySubject.onNext(new Optional(currentSlot));
        this.daysSubject.onNext(availableSlots);
        this.getStyler().stylePrimaryButton(binding.confirmBtn);
        this.getStyler().styleSecondaryText(binding.titleText);
        this.getStyler().styleBackgroundView(binding.headerBackground);
        this.getStyler().styleBackgroundView(binding.footerBackground);
        this.getStyler().styleSecondaryButton(binding.dismissBtn);
        if (titleTextOverride != null) {
            binding.titleText.setText(titleTextOverride);
        }

        if (confirmBtnTextOverride != null) {
            binding.confirmBtn.setText(confirmBtnTextOverride);
        }

        // The dismiss button is shown only when text for it has been given.
        if (dismissBtnTextOverride != null) {
            binding.dismissBtn.setText(dismissBtnTextOverride);
            ViewUtils.setVisible(binding.dismissBtn, true);
        } else {
            ViewUtils.setVisible(binding.dismissBtn, false);
        }

        Context daysContext = this.requireContext();
        ScalingLayoutManager daysLayoutManager = new ScalingLayoutManager(daysContext);
        binding.daysRV.setLayoutManager(daysLayoutManager);
        Context timeContext = this.requireContext();
        ScalingLayoutManager timeLayoutManager = new ScalingLayoutManager(timeContext);
        binding.timeRV.setLayoutManager(timeLayoutManager);
        binding.daysRV.setAdapter(this.getDayAdapter());
        binding.timeRV.setAdapter(this.getTimeAdapter());
        // Tells each RecyclerView that adapter changes do not alter its own size, so list updates
        // skip relayout of the list itself.
        binding.daysRV.setHasFixedSize(true);
        binding.timeRV.setHasFixedSize(true);
        ((SnapHelper) this.daySnapHelper$delegate.getValue()).attachToRecyclerView(binding.daysRV);
        ((SnapHelper) this.timeSnapHelper$delegate.getValue()).attachToRecyclerView(binding.timeRV);
        // The snap helpers are attached just above, after the adapters are set. The scroll
        // listeners added here are removed again in onDestroyView.
        this.getBinding().daysRV.addOnScrollListener(this.daysScrollListener);
        this.getBinding().timeRV.addOnScrollListener(this.timesScrollListener);
        // TimeSlotCallback is built with this fragment and 1 for the slot list, 2 for the
        // selection and 3 for the combined stream below. Each subscription goes into disposables3
        // so that onDestroyView can end it.
        Disposable daysDisposable = this.daysSubject.subscribe(new RxFunctionAdapter((Function1) (new TimeSlotCallback(this, 1)), 17));
        io.reactivex.disposables.CompositeDisposable disposables = disposables3;
        DisposableExtensions.plusAssign(disposables, daysDisposable);
        Disposable timesDisposable = this.selectedDaySubject.subscribe(new RxFunctionAdapter((Function1) (new TimeSlotCallback(this, 2)), 18));
        DisposableExtensions.plusAssign(disposables, timesDisposable);
        // combineLatest emits once each of its three sources has a value. That holds right away
        // here, since all three are BehaviorSubjects that already hold one, and it emits again on
        // any later change to a scrolling flag or the selection.
        Observable combined = Observable.combineLatest(this.daysScrollingSubject, this.timesScrollingSubject, this.selectedDaySubject, new IndexedAction(OrderCheckoutLambda.INSTANCE, 18));
        // startWith puts FALSE ahead of the combined items, and debounce passes an item only after
        // 100 ms with no newer one. A burst of scroll-state changes therefore reaches the callback
        // as its last value only.
        DisposableExtensions.plusAssign(disposables, ViewUtils.subscribeSafely(combined.startWith(Boolean.FALSE).debounce(100L, TimeUnit.MILLISECONDS), (Function1) (new TimeSlotCallback(this, 3))));
        binding.confirmBtn.setOnClickListener(new SelectionClickListener(this,0));
        binding.dismissBtn.setOnClickListener(new SelectionClickListener(this, 1));
        View root = this.getBinding().root;
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        // If the root is already laid out with no layout pending, the centered slot can be read
        // now; otherwise TimeSlotLayoutListener waits for a layout pass.
        if (ViewLaidOutCompat.isLaidOut(root) && !root.isLayoutRequested()) {
            // Select the centered slot when no slot has been chosen yet
            Optional current = (Optional) this.selectedDaySubject.getValue();
            if ((current != null ? (TimeSlot) current.value : null) == null) {
                // getCenteredTime can itself return null when no row is at least 80% centered,
                // which stores an Optional holding null again.
                TimeSlot slot =  this.getCenteredTime();
                this.selectedDaySubject.onNext(new Optional(slot));
            }
        } else {
            root.addOnLayoutChangeListener(new TimeSlotLayoutListener(this));
        }
    }

    /**
     * Returns null when no view is snapped or the snapped view is under 80% aligned.
     * getOrNull maps the adapter position.
     */
    public final TimeSlotDay getCenteredDay() {
        LazyValue snapHelper = this.daySnapHelper$delegate;
        View view = ((SnapHelper) snapHelper.getValue()).findSnapView(this.getBinding().daysRV.getLayoutManager());
        if (view == null) {
            return null;
        }
        SnapHelper value = (SnapHelper) snapHelper.getValue();
        RecyclerView daysRV = this.getBinding().daysRV;
        if (visibleFraction(view, value, daysRV) < 0.8F) {
            return null;
        }
        // getChildAdapterPosition gives RecyclerView.NO_POSITION, which is -1, for a view without
        // an adapter position, and that value goes to getOrNull unchanged.
        int childAdapterPosition = this.getBinding().daysRV.getChildAdapterPosition(view);
        List current = this.getDayAdapter().differ.getCurrentList();
        return (TimeSlotDay) ListUtils.getOrNull(childAdapterPosition, current);
    }

    /**
     * Takes the same steps as getCenteredDay, but on timeRV and the time adapter. It returns null
     * when nothing is snapped or the snapped row scores under 0.8 in visibleFraction, as a score
     * of 0.79 would.
     */
    public final TimeSlot getCenteredTime() {
        LazyValue snapHelper = this.timeSnapHelper$delegate;
        View view = ((SnapHelper) snapHelper.getValue()).findSnapView(this.getBinding().timeRV.getLayoutManager());
        if (view == null) {
            return null;
        }
        SnapHelper value = (SnapHelper) snapHelper.getValue();
        RecyclerView timeRV = this.getBinding().timeRV;
        if (visibleFraction(view, value, timeRV) < 0.8F) {
            return null;
        }
        int childAdapterPosition = this.getBinding().timeRV.getChildAdapterPosition(view);
        List current = this.getTimeAdapter().differ.getCurrentList();
        return (TimeSlot) ListUtils.getOrNull(childAdapterPosition, current);
    }

    public final TimeSlotAdapter getDayAdapter() {
        return (TimeSlotAdapter) this.dayAdapter$delegate.getValue();
    }

    /**
     * Returns null for a null array, or as soon as any element is not a TimeSlot, so one wrong
     * element rejects the whole argument. An empty array gives an empty TimeSlot[], which is not
     * null, so initViews goes on with an empty list.
     */
    private static TimeSlot[] toTimeSlots(Parcelable[] array) {
        if (array == null) {
            return null;
        }
        TimeSlot[] result = new TimeSlot[array.length];
        for (int i = 0; i < array.length; i++) {
            if (!(array[i] instanceof TimeSlot)) {
                return null;
            }
            result[i] = (TimeSlot) array[i];
        }
        return result;
    }
}
