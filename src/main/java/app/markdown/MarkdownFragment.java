/*
 * Shows one markdown document in a text view. setupViews styles the views, then loads text from
 * the "content" argument or, when that argument is absent, through the injected renderer for the
 * MarkdownType read from the "type" argument. Each load is subscribed on the io scheduler and
 * delivers its result on the main thread, and its subscription goes into the inherited
 * disposables. When a load ends, a ReloadRunnable calls reloadContent(false). The renderer is
 * assigned by injectIfNeeded during attach, so setupViews depends on attach having run first.
 */
package app.markdown;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;

import binding.FragmentMarkdownBinding;

import app.checkin.MarkdownRenderer;
import checkin.MarkdownType;

import companion.CompanionObject;

import app.di.RxFunctionAdapter;

import dialogs.AwardItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import app.messaging.TaskCallable;

import app.modules.ComponentStyler;

import app.places.FunctionAdapter;

import runnables.StateRunnable;

import support.CoreUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import util.Checks;

public final class MarkdownFragment extends HiltMvvmFragment<MvpView, MarkdownViewModel, FragmentMarkdownBinding> implements MvpView {
    // Reading this field makes sure the class is initialized.
    public static final int INIT_MARKER;
    public static final int DEFAULT_MODE = 0;
    public MarkdownRenderer markdownManager;
    public final MarkdownFragment self = this;
    /**
     * The title is computed on the first getTitle call and cached for later calls.
     */
    public final Lazy titleLazy = LazyKt.lazy(new AwardItem(29, this));
    /**
     * Evaluated when the instance is constructed, so it reflects whatever arguments exist at that
     * point; getFragmentTag rebuilds the same text on every call.
     */
    public final String tagName = "fragMarkdown:" + getMarkdownType();

    static {
        INIT_MARKER = 0;
        new CompanionObject();
    }

    /**
     * Posting to the container queues the work on the view's message queue instead of running it
     * inside the current call.
     */
    public final void reloadContent(boolean z) {
        ((FragmentMarkdownBinding) requireBinding()).container.post(new StateRunnable(this, z, 1));
    }

    @Override
    public final Function3 getBindingInflater() {
        return MarkdownBindingInflater.INSTANCE;
    }

    /**
     * Falls back to MarkdownType.NONE when there are no arguments, no "type" entry, or a value of
     * another class; for example, an Integer stored under "type" yields NONE.
     */
    public final MarkdownType getMarkdownType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("type");
            MarkdownType markdownType = serializable instanceof MarkdownType ? (MarkdownType) serializable : null;
            if (markdownType != null) {
                return markdownType;
            }
        }
        return MarkdownType.NONE;
    }

    @Override
    public final String getFragmentTag() {
        return "fragMarkdown:" + getMarkdownType();
    }

    @Override
    public final String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        FragmentMarkdownBinding binding = (FragmentMarkdownBinding) requireBinding();
        ComponentStyler styler = getComponentStyler();
        View view = binding.container;
        if (view != null) {
            view.setBackgroundColor(styler.theme.backgroundColor);
        }
        getComponentStyler().styleProgress(binding.progress);
        ComponentStyler textStyler = getComponentStyler();
        TextView content = binding.content;
        textStyler.styleTextView(content);
        // Link movement lets the user tap links in the rendered text.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        Bundle arguments = getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("content");
        } else {
            string = null;
        }
        io.reactivex.disposables.a_2 disposables = this.disposables;
        Unit result;
        // A non-null "content" argument takes precedence. result is set to Unit only on this path,
        // so the renderer path below runs only when the argument is missing.
        if (string != null) {
            // subscribeOn runs the callable on the io scheduler, and observeOn delivers the
            // success and error handlers on the main thread. doFinally runs after success, error
            // or disposal.
            Disposable subscribe = Single.fromCallable(new TaskCallable(this, 2, string)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new FunctionAdapter(new MarkdownHandler(this, 4), 22)).doFinally(new ReloadRunnable(this, 1)::run).subscribe(new FunctionAdapter(new MarkdownHandler(this, 5), 23), new FunctionAdapter(new MarkdownHandler(this, 6), 24));
            Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            disposables.b(subscribe);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            MarkdownRenderer markdownRenderer = this.markdownManager;
            // markdownManager is assigned by injectIfNeeded at attach. If it is still null here
            // the method cannot continue, and the explicit throw ends it.
            if (markdownRenderer != null) {
                // Threading matches the content path; the renderer's result additionally passes
                // through CoreUtils.pool and is mapped before delivery.
                Disposable subscribe2 = Single.fromCallable(new TaskCallable(markdownRenderer, 8, getMarkdownType())).compose(CoreUtils.pool).map(new RxFunctionAdapter(new MarkdownHandler(this, 0), 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new FunctionAdapter(new MarkdownHandler(this, 1), 19)).doFinally(new ReloadRunnable(this, 0)::run).subscribe(new FunctionAdapter(new MarkdownHandler(this, 2), 20), new FunctionAdapter(new MarkdownHandler(this, 3), 21));
                Checks.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
                disposables.b(subscribe2);
            } else {
                Checks.throwUninitializedProperty("markdownManager");
                throw null;
            }
        }
    }
}
