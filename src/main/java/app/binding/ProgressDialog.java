/*
 * Shows a progress spinner with an optional title and body in a card, styled by the given
 * ComponentStyler. The constructor sets whether the dialog can be cancelled and registers its
 * cancel listener. onCreate builds the window background, inflates and binds the layout, sizes the
 * window and applies the styles. titleText and bodyText may be set at any time. updateTitle and
 * updateBody write them to the views only once isBound is true, so text set before onCreate is
 * applied by onCreate's own calls at its end.
 */
package app.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import app.ui.binding.BindingViews;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import androidx.appcompat.app.AppCompatDialog;

import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import regex.StringOps;
import utils.ViewUtils;
import viewtree.ChildViews;




public final class ProgressDialog extends AppCompatDialog {
    /**
     * Null until onCreate finds all three required views.
     */
    public BindingViews binding;
    public boolean isBound;
    public String bodyText;
    public String titleText;
    public final ComponentStyler uiDecorator;

    public ProgressDialog(Context context, ComponentStyler uiDecorator, boolean cancellable, DialogInterface.OnCancelListener cancelListener) {
        // Theme 0 makes AppCompatDialog use the context's default dialog theme.
        super(context, 0);
        this.uiDecorator = uiDecorator;
        setCancelable(cancellable);
        setOnCancelListener(cancelListener);
    }

    public final void updateBody() {
        // Before onCreate there are no views, so the text stays in the field until onCreate calls
        // this again.
        if (!this.isBound) {
            return;
        }
        BindingViews bindingViews = this.binding;
        DefaultFontTextView bodyTv = bindingViews != null ? (DefaultFontTextView) bindingViews.bodyTv : null;
        if (bodyTv != null) {
            bodyTv.setText(this.bodyText);
            String str = this.bodyText;
            // The view is hidden when the text is null or blank, such as a string of spaces.
            ViewUtils.setVisible(bodyTv, !(str == null || StringOps.isBlank(str)));
        }
    }

    public final void updateTitle() {
        if (!this.isBound) {
            return;
        }
        BindingViews bindingViews = this.binding;
        DefaultFontTextView titleTv = bindingViews != null ? (DefaultFontTextView) bindingViews.titleTv : null;
        if (titleTv != null) {
            titleTv.setText(this.titleText);
            String str = this.titleText;
            ViewUtils.setVisible(titleTv, !(str == null || StringOps.isBlank(str)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            ComponentStyler componentStyler = this.uiDecorator;
            TemplatedUiSettings config = componentStyler.config;
            // The alternate style uses the styler's corner radius; otherwise the corners get a
            // radius of 1 pixel.
            int cornerRadius = config.useAlternateStyle ? componentStyler.getCornerRadius() : 1;
            GradientDrawable drawable = new GradientDrawable();
            // highlightColor is the anchor background, blended toward the anchor text colour when
            // the background is very dark.
            drawable.setColor(config.highlightColor);
            drawable.setCornerRadius(cornerRadius);
            window.setBackgroundDrawable(drawable);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
        int id = R.id.bodyTv;
        // id tracks the view being looked up, so the exception below names the first one that is
        // missing.
        DefaultFontTextView defaultFontTextView = (DefaultFontTextView) ChildViews.find(view, id);
        if (defaultFontTextView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ChildViews.find(view, id);
            if (progressBar != null) {
                // The layout's root must be a MaterialCardView. It serves both as the content view
                // and as the card that gets a border.
                MaterialCardView materialCardView = (MaterialCardView) view;
                id = R.id.titleTv;
                DefaultFontTextView defaultFontTextView2 = (DefaultFontTextView) ChildViews.find(view, id);
                if (defaultFontTextView2 != null) {
                    this.binding = new BindingViews(materialCardView, defaultFontTextView, progressBar, materialCardView, defaultFontTextView2);
                    setContentView(materialCardView);
                    this.isBound = true;
                    int i = getContext().getResources().getDisplayMetrics().widthPixels;
                    int applyDimension = (int) TypedValue.applyDimension(1, 32.0f, getContext().getResources().getDisplayMetrics());
                    Window window2 = getWindow();
                    if (window2 != null) {
                        // Width is the screen width less 32 dp, and height wraps the content. On a
                        // 1080-pixel-wide screen at density 3, 32 dp is 96 pixels, giving a width
                        // of 984.
                        window2.setLayout(i - applyDimension, -2);
                    }
                    BindingViews bindingViews = this.binding;
                    if (bindingViews != null) {
                        ComponentStyler componentStyler2 = this.uiDecorator;
                        componentStyler2.styleCardBorder((MaterialCardView) bindingViews.progressCard, true);
                        componentStyler2.styleProgressBar((ProgressBar) bindingViews.progressBar);
                        componentStyler2.styleSecondaryText((DefaultFontTextView) bindingViews.titleTv);
                        componentStyler2.styleTextView((DefaultFontTextView) bindingViews.bodyTv);
                    }
                    updateTitle();
                    updateBody();
                    return;
                }
            }
        }
        // Reached only when bodyTv, progressBar or titleTv is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
