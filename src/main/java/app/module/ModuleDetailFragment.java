/*
 * Shows one module's title, subtitle, markdown body, optional image and optional action button,
 * read from the ModuleItemProperties stored in the arguments under "ModuleItemProperties".
 * HiltBaseFragment fills markdownManager, navigationCallback and the other fields on attach.
 * setupViews then renders the body through markdownManager, swaps every link for a
 * ClickableUrlSpan that opens the browser via navigationCallback, and finally styles the views
 * through getUiDecorator().
 */
package app.module;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function3;
import navigation.AppNavigator;

import app.base.MvpView;

import dialogs.AwardItem;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.dorvono.peppersdk.model.view.ModuleContent;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;

import app.ui.binding.NativeBinding;

import java.io.Serializable;

import app.checkout2.MultiClickListener;

import app.checkin.MarkdownRenderer;


import runnables.ViewRunnable;

import app.view.ClickableUrlSpan;

import checks.Checks;
import regex.StringOps;
import utils.ViewUtils;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class ModuleDetailFragment extends HiltBaseFragment<MvpView, ModuleViewModel, NativeBinding> implements MvpView {
    public final String screenTag = "native";
    public final ModuleDetailFragment self = this;
    public final LazyValue title = g3_2.G(new AwardItem(23, this));

    @Override
    public final String getScreenTag() {
        return screenTag;
    }

    @Override
    public final String getScreenTitle() {
        return (String) title.getValue();
    }

    @Override
    public final void setupViews() {
        Bundle args = this.getArguments();
        Serializable serialiableContent = args != null ? args.getSerializable("ModuleItemProperties") : null;
        // A missing bundle, a missing key or a value of another type all end up as null here.
        ModuleItemProperties moduleProperties = serialiableContent instanceof ModuleItemProperties
                ? (ModuleItemProperties) serialiableContent : null;

        // Returning here also skips the styling at the end, so the views stay unstyled when no
        // properties were passed; a null content, by contrast, still reaches the styling.
        if (moduleProperties == null) {
            return;
        }

        ModuleContent moduleContent = moduleProperties.getContent();

        if (moduleContent != null) {
            ((NativeBinding) getBinding()).headerTv.setText(moduleContent.getTitle());
            // The text is set even when empty; the view is shown only for a title that is non-null
            // and not blank, so a title made of spaces stays hidden.
            ViewUtils.setVisible(((NativeBinding) getBinding()).headerTv, (moduleContent.getTitle() != null) && (!StringOps.isBlank(moduleContent.getTitle())));
            ((NativeBinding) getBinding()).subtitleTv.setText(moduleContent.getSubtitle());
            ViewUtils.setVisible(((NativeBinding) getBinding()).subtitleTv, (moduleContent.getSubtitle() != null) && (!StringOps.isBlank(moduleContent.getSubtitle())));

            String content = moduleContent.getBody();

            // markdownManager is only set by inject, so this needs the fragment to have been
            // attached first.
            CharSequence renderedHtml = markdownManager.render(content);
            // A mutable builder is needed because the loop below replaces spans; valueOf reuses
            // the rendered text if it already is a SpannableStringBuilder and copies it otherwise.
            final SpannableStringBuilder text = SpannableStringBuilder.valueOf(renderedHtml);
            Checks.checkNotNull(text);
            // replace all URL spans with our custom clickable spans
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                // The loop walks an array that getSpans built before it started, so removing spans
                // inside it leaves the iteration intact.
                String urlString = span.getURL();
                Checks.checkNotNull(urlString);
                ClickableUrlSpan customSpan = new ClickableUrlSpan(urlString, url -> { AppNavigator.openBrowser(navigationCallback, (String) url); return true; });
                // The new span takes the old one's exact range, e.g. a link over characters 6 to
                // 12 stays on 6 to 12; it is set before removeSpan because the old span's start
                // and end can no longer be read once it is detached.
                text.setSpan(customSpan, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                text.removeSpan(span);
            }

            ((NativeBinding) getBinding()).bodyTv.setText(text);
            ((NativeBinding) getBinding()).bodyTv.setMovementMethod(LinkMovementMethod.getInstance());

            if ((moduleContent.getImageUrl() == null) || (StringOps.isBlank(moduleContent.getImageUrl()))) {
                View imageView = ((NativeBinding) getBinding()).image;
                ViewUtils.setVisible(imageView, false);
            } else {
                View imageView = ((NativeBinding) getBinding()).image;
                ViewUtils.setVisible(imageView, true);
                View imageView_inner = ((NativeBinding) getBinding()).image;
                String source = moduleContent.getImageUrl();
                // Loading is posted to the view's message queue with the URL rather than run at
                // once.
                imageView_inner.post(new ViewRunnable(imageView_inner, 25, source));
            }

            if ((moduleContent.getButtonText() == null) || StringOps.isBlank(moduleContent.getButtonText())) {
                PepperButton button = ((NativeBinding) getBinding()).actionBtn;
                ViewUtils.setVisible(button, false);
            } else {
                PepperButton button = ((NativeBinding) getBinding()).actionBtn;
                ViewUtils.setVisible(button, true);
                ((NativeBinding) getBinding()).actionBtn.setText(moduleContent.getButtonText());
                // A button with text but a null or blank action is shown without a click listener
                // being set here.
                if ((moduleContent.getButtonAction() != null) && !(StringOps.isBlank(moduleContent.getButtonAction()))) {
                    ((NativeBinding) getBinding()).actionBtn.setOnClickListener(new MultiClickListener(this, 7, moduleContent));
                }
            }
        }

        getUiDecorator().styleTextView(((NativeBinding) getBinding()).headerTv);
        getUiDecorator().styleTextView(((NativeBinding) getBinding()).subtitleTv);
        getUiDecorator().styleTextView(((NativeBinding) getBinding()).bodyTv);
        getUiDecorator().stylePrimaryButton(((NativeBinding) getBinding()).actionBtn);
        getUiDecorator().applyCornerRadius(((NativeBinding) getBinding()).contentCard);
    }

    @Override
    public final MvpView getMvpView() {
        // self is this, so the fragment serves as its own MvpView.
        return self;
    }

    @Override
    public final Function3 getBindingInflater() {
        return NativeBindingInflater.INSTANCE;
    }

    public MarkdownRenderer markdownManager;

    public dagger.Lazy presenter2;
}
