/*
 * Static helpers fall into several groups. Date and time text is built with SimpleDateFormat, with
 * day-of-month ordinal suffixes and am/pm words taken from string resources. Compose effects are
 * stored as RememberObserver values in composer slots and replaced when their keys change. Play
 * services Tasks can be created, combined and awaited by blocking on a latch, which is not allowed
 * on the main thread. The rest covers saved-state controllers tied to a lifecycle, shared-flow
 * construction with argument checks, match-parent constraint resolution, and a trace-enabled check
 * whose reflection lookups are cached in static fields shared across calls.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import androidx.datastore.core.DataStore;
import com.elnono.tenants.itsu.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import app.model.NamedValue;
import app.util.MiscUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import com.google.android.gms.common.internal.Preconditions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.LaunchedEffectImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.savedstate.SavedStateRegistry;
import androidx.constraintlayout.core.LinearSystem;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.text.StringsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AppUtils {
    /** launch in its defaults form, as the locations screen starts its coroutines (util.CoroutineHelpers.launchIn). */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        // Forwards every argument unchanged, including the defaults mask, so the callee decides
        // which defaults apply.
        return util.CoroutineHelpers.launchIn(scope, context, start, block, mask);
    }

    /**
     * Cached value of the Trace.TRACE_TAG_APP field, read once by isTracing and passed to the
     * reflected isTagEnabled on every later call.
     */
    public static long traceTagValue;
    /**
     * Reflected Trace.isTagEnabled(long); while it is null, isTracing first tries the public
     * Trace.isEnabled() before falling back to reflection.
     */
    public static Method isTagEnabledMethod;
    public static Object fallbackHolder;
    public static boolean enabled = true;
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final Object lock = new Object();
    public static final boolean[] flags = new boolean[3];
    /**
     * The four string ids below are chosen by getOrdinalSuffix from the day of month's last digit,
     * with 11, 12 and 13 routed to OTHERWISE.
     */
    private static final int DIV_GREATEST_FOR_FIRST_THREE = R.string.time_moth_suffix_div_3_n_13;
    private static final int DIV_GREATER_FOR_SECOND_THREE = R.string.time_moth_suffix_div_2_n_12;
    private static final int DIV_EQUALS_FOR_FIRST_THREE = R.string.time_month_suffix_div_1_n_11;
    private static final int OTHERWISE = R.string.time_moth_suffix_other;

    // Maps a single-bit type flag (1, 2, 4, ... 256) to its bit index.
    public static int indexOfType(int type) {
        // Only exact single-bit values match; combined flags such as 3, or 0, or values above 256
        // fall through to the exception, so callers must pass one flag at a time.
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
    }

    public static final boolean hasFlags(int flags, int featureFlag) {
        // True only when every bit of featureFlag is set in flags, e.g. flags 0b101 with
        // featureFlag 0b100 is true but with 0b110 is false; a featureFlag of 0 is always true.
        return (flags & featureFlag) == featureFlag;
    }

    public static String getOrdinalSuffix(GregorianCalendar calendar, Resources resources) {
        // Field 5 is Calendar.DAY_OF_MONTH; its last digit picks the suffix, and the teens are
        // excluded so that 11, 12 and 13 take the OTHERWISE string while 21, 22 and 23 take the 1,
        // 2 and 3 strings.
        int i = calendar.get(5);
        int i2 = i % 10;
        if (i2 == 1 && i != 11) {
            String orOTHERWISE = resources.getString(DIV_EQUALS_FOR_FIRST_THREE);
            Intrinsics.checkNotNullExpressionValue(orOTHERWISE, "getString(...)");
            return orOTHERWISE;
        }
        if (i2 == 2 && i != 12) {
            String orOTHERWISE2 = resources.getString(DIV_GREATER_FOR_SECOND_THREE);
            Intrinsics.checkNotNullExpressionValue(orOTHERWISE2, "getString(...)");
            return orOTHERWISE2;
        }
        // Reached for any last digit other than 1 or 2; everything except a last digit of 3
        // outside 13 gets OTHERWISE, e.g. 4, 13, 20 and 30.
        if (i2 != 3 || i == 13) {
            String orOTHERWISE3 = resources.getString(OTHERWISE);
            Intrinsics.checkNotNullExpressionValue(orOTHERWISE3, "getString(...)");
            return orOTHERWISE3;
        }
        String orOTHERWISE4 = resources.getString(DIV_GREATEST_FOR_FIRST_THREE);
        Intrinsics.checkNotNullExpressionValue(orOTHERWISE4, "getString(...)");
        return orOTHERWISE4;
    }

    public static final void keyedSideEffect(Object current, Function1 effect, Composer composer) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The two group starts must be matched by the two endReplaceGroup calls below, or the
        // composer's group structure is corrupted.
        composer2.startReplaceGroup(-1371986847);
        composer2.startReplaceGroup(1157296644);
        // changed compares against the key stored in the slot from the previous composition and
        // records the new one, so it must run before nextSlot reads the holder slot.
        boolean changed = composer2.changed(current);
        Object next = composer2.nextSlot();
        // An empty slot means first composition; in either case a new holder replaces the old, and
        // the composer forgets the old one (running its disposal) and remembers the new one
        // (running the effect).
        if (changed || next == Composer.Companion.getEmpty()) {
            composer2.updateValue(new SideEffectHolder(effect));
        }
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
    }

    public static boolean isTracing() {
        try {
            // The first call tries the public Trace.isEnabled(); on platforms without it the error
            // is caught and the reflective path is used, and once the method is cached this branch
            // is skipped.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // Both lookups are stored statically, so reflection cost is paid once; if either
                // lookup fails, the fields stay or become partly set and the next call retries.
                traceTagValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagValue)})).booleanValue();
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled itself is unwrapped and rethrown, while
            // lookup or access failures are only logged and treated as tracing off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    // Bits of mask select the default for the corresponding argument.
    public static SharedFlowImpl createSharedFlowWithDefaults(int level, int code, BufferOverflow overflow, int mask) {
        // Example: mask 5 (bits 1 and 4) gives createSharedFlow(0, code, SUSPEND), keeping only
        // the caller's code.
        return createSharedFlow((mask & 1) != 0 ? 0 : level, (mask & 2) != 0 ? 0 : code, (mask & 4) != 0 ? BufferOverflow.SUSPEND : overflow);
    }

    public static boolean isSameDay(Calendar calendar, Calendar calendar2) {
        Intrinsics.checkNotNullParameter(calendar, "date1");
        Intrinsics.checkNotNullParameter(calendar2, "date2");
        // Fields 6 and 1 are DAY_OF_YEAR and YEAR; both must match, so the same day of year in
        // different years is not the same day. Time zones of the two calendars are not reconciled.
        return calendar.get(6) == calendar2.get(6) && calendar.get(1) == calendar2.get(1);
    }

    public static int calculateAge(Calendar calendar) {
        Calendar calendar2 = Calendar.getInstance();
        // A birth date later than the current instant is rejected with IllegalArgumentException.
        if (calendar.after(calendar2)) {
            String iso2022 = "Can't be born in the future".toString();
            throw new IllegalArgumentException(iso2022);
        }
        // Starts from the difference of the YEAR fields; the condition below may lower it by one.
        int i = calendar2.get(1) - calendar.get(1);
        if (calendar.get(6) - calendar2.get(6) > 3 || calendar.get(2) > calendar2.get(2) || (calendar.get(2) == calendar2.get(2) && calendar.get(5) > calendar2.get(5))) {
            return i - 1;
        }
        return i;
    }

    public static final String formatTime(Resources resources, Date date, boolean z) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Seconds are included only when z is true; the "a" field gives the locale's am/pm marker.
        String pattern = z ? "h:mm:ss a" : "h:mm a";
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        String string = resources.getString(R.string.time_am);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Locales whose marker renders as "a.m." or "p.m." get it replaced by the app's own
        // strings; markers in other forms, such as "AM", pass through unchanged.
        String strReplace$default = time.replace("a.m.", string);
        String string2 = resources.getString(R.string.time_pm);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return strReplace$default.replace("p.m.", string2);
    }

    public static final void rememberEffect(Function0 computation, Composer composer) {
        Intrinsics.checkNotNullParameter(computation, "effect");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(-1288466761);
        // recordSideEffect queues the computation to run after this composition is applied, and it
        // is queued again on every composition that reaches this call, with no keys.
        composer2.recordSideEffect(computation);
        composer2.endReplaceGroup();
    }

    public static final ViewModel obtainViewModel(Class cls, ViewModelStoreOwner current, String key, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        ViewModelProvider viewModelProvider;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(-1439476281);
        // Factory precedence: an explicit factory first, then the owner's default factory when it
        // provides one, otherwise the provider's own default for a plain store owner.
        if (factory != null) {
            viewModelProvider = new ViewModelProvider(current.getViewModelStore(), factory, extras);
        } else {
            viewModelProvider = current instanceof HasDefaultViewModelProviderFactory ? new ViewModelProvider(current.getViewModelStore(), ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelProviderFactory(), extras) : new ViewModelProvider(current);
        }
        // With a key, different keys yield separate instances of the same class in one store;
        // without it the class's default key is used, so repeated calls return the stored
        // instance.
        ViewModel viewModel = key != null ? viewModelProvider.get(key, cls) : viewModelProvider.get(cls);
        composer2.endReplaceGroup();
        return viewModel;
    }

    public static final void twoKeyedSideEffect(Object current1, Object key1, Function1 function, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(1429097729);
        composer2.startReplaceGroup(511388516);
        // Both changed calls must always run, hence the non-short-circuit |, so that each key's
        // slot is updated in every composition.
        boolean changed = composer2.changed(current1) | composer2.changed(key1);
        Object next = composer2.nextSlot();
        if (changed || next == Composer.Companion.getEmpty()) {
            composer2.updateValue(new SideEffectHolder(function));
        }
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
    }

    public static final SharedFlowImpl createSharedFlow(int level, int code, BufferOverflow overflow) {
        // Negative replay or extra capacity is rejected first, before the overflow strategy is
        // checked.
        if (level < 0) {
            throw new IllegalArgumentException("replay cannot be negative, but was " + level);
        }
        if (code < 0) {
            throw new IllegalArgumentException("extraBufferCapacity cannot be negative, but was " + code);
        }
        boolean z = true;
        // DROP_OLDEST or DROP_LATEST needs some buffer to drop from: replay 0 with extra capacity
        // 0 is only allowed with SUSPEND.
        if (level <= 0 && code <= 0 && overflow != BufferOverflow.SUSPEND) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflow).toString());
        }
        // Total capacity is replay plus extra; an int overflow wraps negative and is clamped, e.g.
        // 1 + Integer.MAX_VALUE becomes Integer.MAX_VALUE.
        int i = code + level;
        if (i < 0) {
            i = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl(level, i, overflow);
    }

    public static String formatIsoDate(Date date) {
        // Locale.US keeps digits and separators fixed whatever the device locale, giving output
        // like 2024-03-05 shape: four-digit year, two-digit month and day.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(dateStr, "format(...)");
        return dateStr;
    }

    public static final String formatLongDate(Resources resources, Date date, boolean calendarConstant) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(resources, "resources");
        if (calendarConstant) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            // The quoted '%s' is emitted literally by SimpleDateFormat and then filled by
            // String.format with the ordinal suffix, e.g. "MonthName 21%s Year" becomes the day
            // with the suffix for a last digit of 1.
            String str = new SimpleDateFormat("MMMM d'%s' yyyy", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            String shortOrdinalName = getOrdinalSuffix(calendar, resources);
            Object[] args = {shortOrdinalName};
            str = String.format(str, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            return str;
        }
        String rightFuture = new SimpleDateFormat("MMMM d yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNull(rightFuture);
        return rightFuture;
    }

    public static final void twoKeyedCoroutineEffect(Object current1, Object key1, Function2 holder, Composer composer) {
        Intrinsics.checkNotNullParameter(holder, "block");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(590241125);
        // The apply coroutine context is captured before the keyed group so the launched block
        // runs in the composer's context.
        CoroutineContext coroutineContext = composer2.getApplyCoroutineContext();
        composer2.startReplaceGroup(511388516);
        boolean zChanged = composer2.changed(current1) | composer2.changed(key1);
        Object next = composer2.nextSlot();
        // A new LaunchedEffectImpl replaces the old one when either key changes; forgetting the
        // old instance cancels its coroutine and remembering the new one starts the block.
        if (zChanged || next == Composer.Companion.getEmpty()) {
            composer2.updateValue(new LaunchedEffectImpl(coroutineContext, holder));
        }
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
    }

    public static final void keyedCoroutineEffect(Object current, Function2 holder, Composer composer) {
        Intrinsics.checkNotNullParameter(holder, "block");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(1179185413);
        // Same pattern as twoKeyedCoroutineEffect with a single key: the block restarts only when
        // current changes or on first composition.
        CoroutineContext coroutineContext = composer2.getApplyCoroutineContext();
        composer2.startReplaceGroup(1157296644);
        boolean changed = composer2.changed(current);
        Object next = composer2.nextSlot();
        if (changed || next == Composer.Companion.getEmpty()) {
            composer2.updateValue(new LaunchedEffectImpl(coroutineContext, holder));
        }
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
    }

    public static final String formatRelativeDay(Calendar date, Resources resources, boolean shortFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNull(calendar);
        // Same calendar day as now returns the "today" string, taking priority over the weekday
        // branch.
        if (isSameDay(date, calendar)) {
            String today = resources.getString(R.string.preorder_timeslot_today);
            Intrinsics.checkNotNull(today);
            return today;
        }
        if (calendar.get(1) == date.get(1)) {
            String dayText;
            // Within the current year, when date's day of year minus today's is under 7 the
            // weekday name is shown (abbreviated for shortFormat); e.g. day 100 against today's
            // day 96 gives 4, so a weekday.
            if (date.get(6) - calendar.get(6) < 7) {
                String pattern = shortFormat ? "E" : "EEEE";
                dayText = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date.getTimeInMillis()));
            } else {
                // Further ahead in the same year falls back to a day-and-month date without
                // ordinal suffix.
                dayText = formatShortDate(resources, new Date(date.getTimeInMillis()), false);
            }
            Intrinsics.checkNotNull(dayText);
            return dayText;
        }
        Date pastFuture = new Date(date.getTimeInMillis());
        // Other years use formatShortDate, which adds the year because it differs from the current
        // one.
        return formatShortDate(resources, pastFuture, false);
    }

    public static final String formatTimeAgo(Date date, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Date now = new Date();
        // Future dates, such as from clock skew, are reported as "just now" rather than as a
        // negative count.
        if (date.after(now)) {
            String string = resources.getString(R.string.time_just_now);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // Example: 90 minutes is 5,400,000 ms; years, months, weeks, days and hours are tried in
        // turn, hours gives 1, so the unit is the hour plural for 1. Under one second the count is
        // 0 seconds.
        long elapsed = now.getTime() - date.getTime();
        // Largest unit with a non-zero count wins; a year counts as 12 four-week months.
        long count = elapsed / 29030400000L;
        String unitName;
        if (count > 0L) {
            unitName = resources.getQuantityString(R.plurals.time_unit_year_plural, (int) count);
        } else {
            count = elapsed / 2419200000L;
            if (count > 0L) {
                unitName = resources.getQuantityString(R.plurals.time_unit_month_plural, (int) count);
            } else {
                count = elapsed / 604800000L;
                if (count > 0L) {
                    unitName = resources.getQuantityString(R.plurals.time_unit_week_plural, (int) count);
                } else {
                    count = elapsed / 86400000L;
                    if (count > 0L) {
                        unitName = resources.getQuantityString(R.plurals.time_unit_day_plural, (int) count);
                    } else {
                        count = elapsed / 3600000L;
                        if (count > 0L) {
                            unitName = resources.getQuantityString(R.plurals.time_unit_hour_plural, (int) count);
                        } else {
                            count = elapsed / 60000L;
                            if (count > 0L) {
                                unitName = resources.getQuantityString(R.plurals.time_unit_minute_plural, (int) count);
                            } else {
                                count = elapsed / 1000L;
                                unitName = resources.getQuantityString(R.plurals.time_unit_second_plural, (int) count);
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(unitName, "getQuantityString(...)");
        // The count and unit name are passed as format arguments to the placeholder string; the
        // count is converted to text first.
        String string = resources.getString(R.string.time_ago_placeholder, MiscUtils.countField(String.valueOf(count)),
                new NamedValue("unitName", unitName.toString()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String loadingStrategyToString(int value) {
        if (value == 0) {
            return "Blocking";
        }
        if (value == 1) {
            return "Optional";
        }
        if (value == 2) {
            return "Async";
        }
        // Values outside 0 to 2 are not rejected but rendered with the raw number, e.g.
        // "Invalid(value=7)".
        return "Invalid(value=" + value + ")";
    }

    // Returns the value v in 1..6 whose ordinal v - 1 equals the argument, else 1.
    public static int fromOrdinal(int ordinal) {
        // Example: ordinal 3 matches value 4; ordinal 6 or -1 matches nothing and yields 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    public static Object awaitTaskTimeout(Task source, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        // Blocking on the main thread is refused up front, since the latch wait below would freeze
        // the UI.
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        if (source == null) {
            throw new NullPointerException("Task must not be null");
        }
        if (unit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        }
        // An already finished task returns or throws at once without registering listeners.
        if (source.isComplete()) {
            return getTaskResult(source);
        }
        CountDownLatch latch = new CountDownLatch(1);
        // A direct executor runs each listener on the thread that completes the task, so the latch
        // is released even when the main thread is busy.
        Executor directExecutor = Runnable::run;
        source.addOnSuccessListener(directExecutor, result -> latch.countDown());
        source.addOnFailureListener(directExecutor, e -> latch.countDown());
        // Exactly one of the three listeners fires, so a count of one suffices for success,
        // failure and cancellation.
        source.addOnCanceledListener(directExecutor, latch::countDown);
        // await returns false when the timeout elapses first; the task is left running and only
        // the wait is abandoned.
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        // Reached only after completion, so getTaskResult sees a finished task and maps failure or
        // cancellation to exceptions.
        return getTaskResult(source);
    }

    public static Task callOnExecutor(Executor executor, Callable callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        // The callable runs on the given executor and its return value or thrown exception
        // completes the returned task.
        return Tasks.call(executor, callable);
    }

    public static void resolveDimensionConstraints(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget resolutionWidget) {
        // Both resolutions are reset to -1 first, so an axis that is not resolved below is left
        // marked unresolved.
        resolutionWidget.mHorizontalResolution = -1;
        resolutionWidget.mVerticalResolution = -1;
        ConstraintWidget.DimensionBehaviour horizontalBehaviour = container.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = resolutionWidget.mListDimensionBehaviors;
        // Only a match-parent child inside a container whose axis is not wrap-content can be
        // pinned, since a wrap-content container has no fixed size to match.
        if (horizontalBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor constraintAnchor = resolutionWidget.mLeft;
            int margin = constraintAnchor.mMargin;
            int containerWidth = container.getWidth();
            ConstraintAnchor rightAnchor = resolutionWidget.mRight;
            // Example: container width 400, left margin 16, right margin 24 gives left = 16 and
            // right = 376, so the widget's x is 16 and its width 360.
            int width = containerWidth - rightAnchor.mMargin;
            system.createObjectVariable(constraintAnchor);
            system.createObjectVariable(rightAnchor);
            // Equalities fix the anchor variables in the solver, so other constraints cannot move
            // this edge.
            system.addEquality(constraintAnchor.getSolverVariable(), margin);
            system.addEquality(rightAnchor.getSolverVariable(), width);
            resolutionWidget.mHorizontalResolution = 2;
            resolutionWidget.setX(margin);
            resolutionWidget.setWidth(width - margin);
            int i = resolutionWidget.getMinWidth();
            // The computed width is raised to the widget's minimum, even if that pushes it past
            // the right edge fixed above.
            if (resolutionWidget.getWidth() < i) {
                resolutionWidget.setWidth(i);
            }
        }
        if (container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor constraintAnchor2 = resolutionWidget.mTop;
            int margin2 = constraintAnchor2.mMargin;
            int containerHeight = container.getHeight();
            ConstraintAnchor bottomAnchor = resolutionWidget.mBottom;
            int height = containerHeight - bottomAnchor.mMargin;
            system.createObjectVariable(constraintAnchor2);
            system.createObjectVariable(bottomAnchor);
            system.addEquality(constraintAnchor2.getSolverVariable(), margin2);
            system.addEquality(bottomAnchor.getSolverVariable(), height);
            // Visibility 8 is ConstraintWidget's gone state; a gone widget or one with a baseline
            // gets its baseline fixed at the top margin plus the baseline distance.
            if (resolutionWidget.getBaselineDistance() > 0 || resolutionWidget.getVisibility() == 8) {
                ConstraintAnchor constraintAnchor3 = resolutionWidget.mBaseline;
                system.addEquality(system.createObjectVariable(constraintAnchor3), resolutionWidget.getBaselineDistance() + margin2);
            }
            resolutionWidget.mVerticalResolution = 2;
            resolutionWidget.setY(margin2);
            resolutionWidget.setHeight(height - margin2);
            int i2 = resolutionWidget.getMinHeight();
            if (resolutionWidget.getHeight() < i2) {
                resolutionWidget.setHeight(i2);
            }
        }
    }

    public static Object getTaskResult(Task task) throws ExecutionException {
        // Meant for finished tasks: success returns the result, cancellation throws
        // CancellationException, and any other outcome wraps the task's exception in
        // ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    public static final String formatDateTimeAt(Date date, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The pattern carries a literal '%s' after the day and a literal "at" before the time; the
        // suffix and am/pm replacement follow the same steps as formatLongDate and formatTime.
        String strFormat = new SimpleDateFormat("EEEE d'%s' MMMM yyyy 'at' h:mm a", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        String shortOrdinalName = getOrdinalSuffix(calendar, resources);
        Object[] args = {shortOrdinalName};
        String result = String.format(strFormat, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        String string = resources.getString(R.string.time_am);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String strReplace$default = result.replace("a.m.", string);
        String string2 = resources.getString(R.string.time_pm);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return strReplace$default.replace("p.m.", string2);
    }

    public static String formatShortDate(Resources resources, Date date, boolean z) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(resources, "resources");
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Four patterns: the year is dropped when the date falls in the current year, and a '%s'
        // slot for the ordinal suffix is added only when z is true.
        SimpleDateFormat simpleDateFormat = Calendar.getInstance().get(1) == calendar.get(1) ? z ? new SimpleDateFormat("d'%s' MMM", Locale.getDefault()) : new SimpleDateFormat("d MMM", Locale.getDefault()) : z ? new SimpleDateFormat("d'%s' MMM yyyy", Locale.getDefault()) : new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        if (z) {
            String astraySt = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(astraySt, "format(...)");
            String shortOrdinalName = getOrdinalSuffix(calendar, resources);
            Object[] args = {shortOrdinalName};
            String result = String.format(astraySt, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            return result;
        }
        String rightFuture = simpleDateFormat.format(date);
        Intrinsics.checkNotNull(rightFuture);
        return rightFuture;
    }

    public static final void bindSavedStateRegistry(ViewModel viewModelScope, SavedStateRegistry registry, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The controller is looked up in the ViewModel's closeables under the saved-state tag; a
        // ViewModel without one, or one already attached, is left alone, so repeated calls are
        // harmless.
        SavedStateHandleController stateHandleController = (SavedStateHandleController) viewModelScope.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (stateHandleController == null || stateHandleController.isAttached()) {
            return;
        }
        stateHandleController.attachToLifecycle(registry, lifecycle);
        // Attachment alone does not cover recreation; this also makes sure the registry reattaches
        // handles after the owner is recreated.
        attachRecreatorIfNeeded(lifecycle, registry);
    }

    public static final SavedStateHandleController createController(SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle defaultArgs) {
        // Consuming the restored state removes it from the registry, so a second controller for
        // the same key starts from defaultArgs only.
        Bundle restoredState = registry.consumeRestoredStateForKey(key);
        SavedStateHandle handle = SavedStateHandle.Companion.createHandle(restoredState, defaultArgs);
        SavedStateHandleController controller = new SavedStateHandleController(key, handle);
        controller.attachToLifecycle(registry, lifecycle);
        attachRecreatorIfNeeded(lifecycle, registry);
        return controller;
    }

    public static DataStore createPreferenceDataStore(List migrations, CoroutineScope scope, Function0 produceFile) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // A null first argument passes no corruption handler to the factory; produceFile supplies
        // the file lazily when the store first needs it.
        return PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, produceFile);
    }

    public static Task whenAllSuccess(Task... tasks) {
        // No tasks gives an already successful task holding an empty list.
        if (tasks.length == 0) {
            return successfulTask(Collections.emptyList());
        }
        Collection taskList = Arrays.asList(tasks);
        if (taskList == null || taskList.isEmpty()) {
            return successfulTask(Collections.emptyList());
        }
        // whenAllComplete waits for every task but does not fail on its own; the continuation then
        // reads each result in input order.
        Task allTasks = whenAllComplete((List) taskList);
        // getResult throws for a failed or canceled task, which makes the combined task fail;
        // otherwise the list holds results in the same order as the arguments.
        Continuation continuation = done -> { List results = new ArrayList(); for (Object each : taskList) results.add(((Task) each).getResult()); return results; };
        // The continuation runs on the main thread, so building the list happens there.
        return allTasks.continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    public static void attachRecreatorIfNeeded(Lifecycle lifecycle, SavedStateRegistry registry) {
        Lifecycle.State currentState = lifecycle.getCurrentState();
        // INITIALIZED or STARTED-and-above registers the recreation hook now; a CREATED (or
        // destroyed) lifecycle waits for ON_START through the observer below.
        if (currentState == Lifecycle.State.INITIALIZED || currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Once STARTED, the observer removes itself and asks for the recreation hook.
                    if (event == Lifecycle.Event.ON_START) {
                        // Removing the observer first keeps it from firing again on later starts.
                        lifecycle.removeObserver(this);
                        registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    }
                }
            });
        }
    }

    public static void closeQuietly(BufferedReader bufferedReader) {
        // A null reader is accepted, and an IOException from close is swallowed, so this never
        // throws for I/O.
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String formatTimeRange(Date startTime, Date endTime, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Both ends omit seconds; the result is start, a spaced hyphen, then end.
        return formatTime(resources, startTime, false) + " - " + formatTime(resources, endTime, false);
    }

    public static Object awaitTask(Task task) {
        try {
            // Unlike awaitTaskTimeout, this waits with no limit for the task to finish.
            Preconditions.checkNotMainThread("Must not be called on the main application thread");
            if (task == null) {
                throw new NullPointerException("Task must not be null");
            }
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            CountDownLatch latch = new CountDownLatch(1);
            Executor directExecutor = Runnable::run;
            task.addOnSuccessListener(directExecutor, result -> latch.countDown());
            task.addOnFailureListener(directExecutor, e -> latch.countDown());
            task.addOnCanceledListener(directExecutor, latch::countDown);
            // An interrupt ends the wait with InterruptedException, which the catch rethrows
            // unchanged.
            latch.await();
            return getTaskResult(task);
        } catch (Throwable thrown) {
            // Every throwable, including checked ExecutionException, CancellationException and
            // InterruptedException, propagates as itself rather than wrapped, though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static Task whenAllComplete(List list) {
        // A null or empty list yields an already successful task with a null result.
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Every element is checked before combining, so a null task is reported with
                // NullPointerException before any waiting starts.
                if (((Task) it.next()) == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }
            return Tasks.whenAll(list);
        }
        return successfulTask(null);
    }

    public static Task failedTask(Exception exception) {
        // The task is failed immediately, so listeners added later run at once with this
        // exception.
        TaskCompletionSource task = new TaskCompletionSource();
        task.setException(exception);
        return task.getTask();
    }

    /** A state flow that starts at the given value. */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow(Object initial) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    public static Task successfulTask(Object result) {
        // The task completes immediately with the given value, which may be null.
        TaskCompletionSource task = new TaskCompletionSource();
        task.setResult(result);
        return task.getTask();
    }

    // Adds a zero-length animator spanning the longest animation so the set lasts as long as its longest member.
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList animators) {
        long animatorDuration = 0;
        for (int i = 0; i < animators.size(); i++) {
            Animator animator2 = (Animator) animators.get(i);
            long startDelay = animator2.getStartDelay();
            // A member's end time is its start delay plus its duration, e.g. delay 100 and
            // duration 300 end at 400, beating a plain 350.
            long duration = animator2.getDuration() + startDelay;
            if (duration > animatorDuration) {
                animatorDuration = duration;
            }
        }
        ValueAnimator animator3 = ValueAnimator.ofInt(0, 0);
        animator3.setDuration(animatorDuration);
        // The spacer is inserted at the front of the caller's list, so the list passed in grows by
        // one element.
        animators.add(0, animator3);
        animatorSet.playTogether(animators);
    }

    public static final Flow wrapAsFlow(Function2 holder) {
        // The block becomes a cold flow, collected anew for each collector, and the buffer with
        // SUSPEND lets emission run ahead of collection until the buffer fills.
        return FlowKt.buffer(FlowKt.flow(holder), -2, BufferOverflow.SUSPEND);
    }

    public static final ContextScope rememberCoroutineScope(Composer composer) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(composer, "composer");
        Job.Key jobKey = Job.Key;
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        // The apply context's job, possibly null, becomes the parent of a new job, so cancelling
        // the composition's job cancels this scope too.
        Job parentJob = (Job) applyContext.get(jobKey);
        // A fresh scope is built on each call; adding EmptyCoroutineContext leaves the context
        // unchanged.
        return new ContextScope(applyContext.plus(new JobImpl(parentJob)).plus(emptyContext));
    }

    /**
     * The remembered half of a disposable effect: the effect runs when the slot is remembered, and
     * the disposal it returns runs when the slot is forgotten.
     */
    private static final class SideEffectHolder implements RememberObserver {
        private final Function1 effect;
        /**
         * Set on remember from the effect's return value, cleared after disposal; it stays null
         * while the effect has not run.
         */
        private DisposableEffectResult disposal;

        SideEffectHolder(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The effect receives a new DisposableEffectScope and must return the disposal result.
            disposal = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            // Disposal runs once; clearing the field makes a repeated forget a no-op.
            if (disposal != null) {
                disposal.dispose();
            }
            disposal = null;
        }

        /**
         * An abandoned holder was never remembered, so its effect never ran and there is nothing
         * to dispose.
         */
        @Override
        public void onAbandoned() {
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
