/*
 * URLSpan whose click stays inside the app: kind 0 opens the terms markdown as an info sheet
 * through the navigation manager, and any other kind calls the navigator's openAssetPrivacy. The
 * URL given to the superclass is never opened, because onClick does not call super.
 */
package app.checkin;

import android.text.style.URLSpan;
import android.view.View;

import app.markdown.MarkdownFragment;
import app.util.MiscUtils;
import navigation.AppNavigator;

public final class LinkSpan extends URLSpan {
    public final TermsLinkStyler owner;
    public final int kind;

    public LinkSpan(TermsLinkStyler termsLinkStyler, String str, int i) {
        super(str);
        this.kind = i;
        this.owner = termsLinkStyler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppNavigator appNavigator = this.owner.navigationCallback;
                int i = MarkdownFragment.INIT_MARKER;
                MarkdownFragment infoSheet = MiscUtils.newInfoSheet(checkin.MarkdownType.ASSET_TERMS);
                appNavigator.navigationManager.addFragment(infoSheet, true);
                return;
            default:
                AppNavigator appNavigator2 = this.owner.navigationCallback;
                appNavigator2.openAssetPrivacy();
                return;
        }
    }
}
