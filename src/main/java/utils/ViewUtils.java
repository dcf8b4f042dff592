package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small view, text and Rx helpers. Stream helpers subscribe on the caller's thread and
 * hand each value to a Kotlin function; the ones named safely or quietly, and the ones that take
 * no error handler for a Single or Completable, drop errors after logging them.
 */
public final class ViewUtils {
    private static final String TAG = "ViewUtils";

    private ViewUtils() {
    }

    // ---- Rx ----

    private static <T> Consumer<T> next(Function1<? super T, ?> fn) {
        return fn::invoke;
    }

    private static Consumer<Throwable> error(Function1<? super Throwable, ?> fn) {
        return fn::invoke;
    }

    private static final Consumer<Throwable> LOG_ERROR = e -> Log.w(TAG, "Stream failed", e);

    public static <T> Disposable observe(Observable<T> source, Function1<? super T, ?> onNext) {
        return source.subscribe(next(onNext));
    }

    /**
     * Hands each value to onNext on the main thread, as the views it updates need; a screen may
     * work its values out on a background scheduler first (the split by item's bill rows).
     */
    public static <T> Disposable subscribeTo(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), onNext);
    }

    public static <T> Disposable subscribeNext(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable subscribeSimple(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable subscribeUi(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable bindToView(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable subscribeToAll(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    /** Runs onComplete (with Unit) when the completable completes; an error is logged. */
    public static Disposable subscribeToAll(Completable source, Function1<? super kotlin.Unit, ?> onComplete) {
        return source.subscribe(() -> onComplete.invoke(kotlin.Unit.INSTANCE), LOG_ERROR);
    }

    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable subscribeBy(Observable<T> source, Function1<? super T, ?> onNext) {
        return observe(source, onNext);
    }

    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return source.subscribe(next(onNext), error(onError));
    }

    public static <T> Disposable subscribeBy(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeWith(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeWithErrorHandler(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeWithHandlers(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeToWithError(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeObservable(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable subscribeSafelyWithError(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    public static <T> Disposable observeAndMap(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribe(source, onNext, onError);
    }

    /** Values are dropped; only errors reach the handler. */
    public static <T> Disposable subscribeWith(Observable<T> source, Function1<? super Throwable, ?> onError) {
        return source.subscribe(value -> { }, error(onError));
    }

    /** subscribeSafelyWithError under the name the award stamp view subscribes its state by. */
    public static <T> Disposable subscribeSafely(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError) {
        return subscribeSafelyWithError(source, onNext, onError);
    }

    public static <T> Disposable subscribeSafely(Observable<T> source, Function1<? super T, ?> onNext) {
        return source.subscribe(next(onNext), LOG_ERROR);
    }

    public static Disposable subscribeSafely(Completable source) {
        return source.subscribe(() -> { }, LOG_ERROR);
    }

    public static Disposable subscribeQuietly(Completable source) {
        return subscribeSafely(source);
    }

    public static Disposable subscribe(Completable source) {
        return source.subscribe(() -> { }, LOG_ERROR);
    }

    public static Disposable subscribeCompletable(Completable source) {
        return subscribeSafely(source);
    }

    public static Disposable subscribeCompletable(Completable source, Function0<?> onComplete,
            Function1<? super Throwable, ?> onError) {
        return source.subscribe(onComplete::invoke, error(onError));
    }

    /** subscribeCompletable under the name the account deletion subscribes by. */
    public static Disposable subscribeBy(Completable source, Function0<?> onComplete,
            Function1<? super Throwable, ?> onError) {
        return subscribeCompletable(source, onComplete, onError);
    }

    public static Disposable observeOnce(Completable source, Function0<?> onComplete) {
        return source.subscribe(onComplete::invoke, LOG_ERROR);
    }

    public static Disposable subscribeCompletion(Completable source, Function0<?> onComplete) {
        return observeOnce(source, onComplete);
    }

    public static <T> Disposable subscribeSingle(Single<T> source) {
        return source.subscribe(value -> { }, LOG_ERROR);
    }

    public static <T> Disposable subscribeIgnoringResult(Single<T> source) {
        return subscribeSingle(source);
    }

    public static <T> Disposable subscribeSingle(Single<T> source, Function1<? super T, ?> onSuccess,
            Function1<? super Throwable, ?> onError) {
        return source.subscribe(next(onSuccess), error(onError));
    }

    public static <T> Disposable subscribeWith(Single<T> source, Function1<? super T, ?> onSuccess,
            Function1<? super Throwable, ?> onError) {
        return subscribeSingle(source, onSuccess, onError);
    }

    // ---- text ----

    /** Calls onText with the field's whole text after every change. */
    public static TextWatcher onTextChanged(TextView view, Function1<? super String, ?> onText) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onText.invoke(s == null ? "" : s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        return watcher;
    }

    public static TextWatcher doAfterTextChanged(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher doOnTextChanged(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher attachTextWatcher(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher bindTextChanges(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher observeText(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher addTextWatcher(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    public static TextWatcher addInputListener(TextView view, Function1<? super String, ?> onText) {
        return onTextChanged(view, onText);
    }

    /**
     * The field's keyboard action under the name the voucher screen calls it by: like the other
     * screens' fields, its action (a tap on the screen's button) runs when the keyboard's action
     * key is pressed, not on each change of the text.
     */
    public static void addTextChangedAction(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /** Runs the action when the keyboard's done (or other editor) action is pressed in the field. */
    public static void setOnDoneAction(TextView view, Function0<?> action) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            action.invoke();
            return true;
        });
    }

    /** The bottom sheet behaviour of the view (BottomSheetBehavior.from), under the names the locations screen reads it by. */
    public static com.google.android.material.bottomsheet.BottomSheetBehavior getBehavior(View view) {
        return com.google.android.material.bottomsheet.BottomSheetBehavior.from(view);
    }

    public static com.google.android.material.bottomsheet.BottomSheetBehavior getBottomSheetBehavior(View view) {
        return com.google.android.material.bottomsheet.BottomSheetBehavior.from(view);
    }

    /** The same editor-action hook under the names the locations search and the menu search call it by. */
    public static void doOnImeAction(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    public static void setOnEditorAction(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /** The same editor-action hook under the name the credential steps call it by. */
    public static void attachEnterListener(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /** The same editor-action hook under the name the secondary credential step calls it by. */
    public static void onImeDone(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /** The same editor-action hook under the name the password reset screen calls it by. */
    public static void bindAction(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /**
     * The same editor-action hook under the name the card form calls it by with an action (the CVV
     * field's done key submits the card); with a text callback the name watches the text.
     */
    public static void bindTextChanges(TextView view, Function0<?> action) {
        setOnDoneAction(view, action);
    }

    /** Runs the action when the keyboard's done (or other editor) action is pressed in the field. */
    public static void setOnDoneAction(TextView view, Runnable action) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            action.run();
            return true;
        });
    }

    /** Whether the view is shown (VISIBLE), as androidx.core's View.isVisible tells it. */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Blank text gives null. */
    public static String nullIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** "2x Latte" for more than one, the bare title otherwise. */
    public static String formatWithQuantity(int quantity, String title) {
        return quantity > 1 ? quantity + "x " + title : title;
    }

    public static String formatQuantity(int quantity, String name) {
        return formatWithQuantity(quantity, name);
    }

    /** Null quantity counts as one; a null name gives null. */
    public static String formatQuantityName(Integer quantity, String name) {
        if (name == null) {
            return null;
        }
        return formatWithQuantity(quantity == null ? 1 : quantity, name);
    }

    /** "Oat milk (+0.50)" for a priced option, the bare name when it is free. */
    public static String labelWithPrice(double price, String name) {
        if (price == 0.0) {
            return name;
        }
        return String.format(Locale.getDefault(), "%s (+%.2f)", name, price);
    }

    /** Money is kept to two decimals, halves rounded up: 1.005 gives 1.01. */
    public static double roundAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundMoney(double amount) {
        return roundAmount(amount);
    }

    public static String toItemId(Object id) {
        return id == null ? null : id.toString();
    }

    /** Lower-case hex SHA-512 of the UTF-8 text. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the UI properties as JSON under "ui_props", where UiPropertiesProvider reads them back. */
    public static void putUiProperties(SharedPreferences.Editor editor, Gson gson, Object uiProperties) {
        editor.putString("ui_props", gson.toJson(uiProperties));
    }

    // ---- collections ----

    /**
     * Groups equal keys in first-seen order into (count, first element) pairs: ids [a, a, b] give
     * (2, a) and (1, b).
     */
    public static <T> ArrayList<Pair<Integer, T>> countGrouped(Iterable<? extends T> items, Function1<? super T, ?> key) {
        Map<Object, Pair<Integer, T>> groups = new LinkedHashMap<>();
        for (T item : items) {
            Object k = key.invoke(item);
            Pair<Integer, T> seen = groups.get(k);
            groups.put(k, seen == null ? new Pair<>(1, item) : new Pair<>(seen.getFirst() + 1, seen.getSecond()));
        }
        return new ArrayList<>(groups.values());
    }

    /** Same elements in any order; repeats are not counted. */
    public static boolean sameElements(Collection<?> a, Collection<?> b) {
        return new HashSet<>(a).equals(new HashSet<>(b));
    }

    public static <T> ArrayList<T> combineLists(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> all = new ArrayList<>(first);
        for (T item : second) {
            all.add(item);
        }
        return all;
    }

    // ---- views ----

    public static float dpToPx(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /** Each pair is (state set, colour); the first matching state set wins, so put the empty set last. */
    @SafeVarargs
    public static ColorStateList colorStateListOf(Pair<int[], Integer>... entries) {
        int[][] states = new int[entries.length][];
        int[] colors = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            states[i] = entries[i].getFirst();
            colors[i] = entries[i].getSecond();
        }
        return new ColorStateList(states, colors);
    }

    /** A missing or malformed colour gives fallback. */
    public static int parseColor(int fallback, String color) {
        if (color == null) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return fallback;
        }
    }

    public static int parseColorOr(int fallback, String color) {
        return parseColor(fallback, color);
    }

    /** Enables or disables the view and everything inside it. */
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledState(group.getChildAt(i), enabled);
            }
        }
    }

    public static void clearImage(ImageView view) {
        view.setImageDrawable(null);
    }

    public static void resetImage(ImageView view) {
        clearImage(view);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Scales the view up by scale and back over duration milliseconds. */
    public static void pulse(View view, long duration, float scale) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start())
                .start();
    }

    /** Gives an icon the borderless ripple of a toolbar button and makes it clickable. */
    public static void applyIconButtonStyle(ImageView icon) {
        TypedValue value = new TypedValue();
        icon.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        icon.setBackgroundResource(value.resourceId);
        icon.setClickable(true);
        icon.setFocusable(true);
    }

    /** A spinning ring for an image that is still loading, sized for a 20dp icon. */
    public static CircularProgressDrawable createPlaceholder(Context context) {
        Resources resources = context.getResources();
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(dpToPx(2f, resources));
        drawable.setCenterRadius(dpToPx(7f, resources));
        drawable.start();
        return drawable;
    }

    public static List<View> childrenOf(ViewGroup group) {
        ArrayList<View> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    /** Runs action when the keyboard's action key (done, go, send, next) is pressed in the field. */
    public static void setOnImeAction(TextView view, Function0<?> action) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == android.view.inputmethod.EditorInfo.IME_NULL && (event == null || event.getAction() != android.view.KeyEvent.ACTION_DOWN)) {
                return false;
            }
            action.invoke();
            return true;
        });
    }

    public static void setVisible(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }

    /** A copy of the items as a list; none (null) stays none. */
    public static <T> java.util.List<T> toList(Iterable<? extends T> iterable) {
        return iterable == null ? null : kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static boolean sameContents(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    public static boolean sameContents(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean sameContents(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean sameContents(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean sameContents(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean sameContents(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean sameContents(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean listsEqual(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    public static boolean listsEqual(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean listsEqual(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean listsEqual(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean listsEqual(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean listsEqual(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean listsEqual(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static void setRefCodeVisible(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }
}
