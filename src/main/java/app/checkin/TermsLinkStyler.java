/*
 * Styles the GDPR agreement text so its terms and privacy links open in-app screens. URL spans
 * whose URL contains "terms" become LinkSpan kind 0, those containing "privacy" become kind 1, and
 * all others are left as ordinary links. A null text view is ignored.
 */
package app.checkin;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import navigation.AppNavigator;
import regex.StringOps;

public final class TermsLinkStyler {
    public final AppNavigator navigationCallback;
    public final ResourceHelper resourceManager;

    public TermsLinkStyler(AppNavigator appNavigator, ResourceHelper resourceHelper) {
        this.navigationCallback = appNavigator;
        this.resourceManager = resourceHelper;
    }

    public final void applyLinkSpans(DefaultFontTextView tv) {
        if (tv != null) {
            tv.setClickable(true);
            // LinkMovementMethod routes taps to the spans' onClick; without it the LinkSpans never
            // fire.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = this.resourceManager.getText(R.string.gdpr_agreement);
            // Only styled resource text carries spans; plain text is set unchanged.
            if (text instanceof SpannedString) {
                // SpannedString is immutable, so the spans are swapped in a mutable copy.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                URLSpan[] spans = (URLSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                if (spans.length != 0) {
                    // Replace the terms and privacy links with in-app navigation spans.
                    for (URLSpan span : spans) {
                        // Start, end and flags are read before removeSpan, because a removed span
                        // reports -1 positions.
                        int spanStart = spannableStringBuilder.getSpanStart(span);
                        int spanEnd = spannableStringBuilder.getSpanEnd(span);
                        int spanFlags = spannableStringBuilder.getSpanFlags(span);
                        String url = span.getURL();
                        // "terms" is checked first, so a URL containing both words gets the terms
                        // span.
                        if (StringOps.contains(url, "terms", false)) {
                            spannableStringBuilder.removeSpan(span);
                            spannableStringBuilder.setSpan(new LinkSpan(this, span.getURL(), 0), spanStart, spanEnd, spanFlags);
                        } else {
                            String url2 = span.getURL();
                            if (StringOps.contains(url2, "privacy", false)) {
                                spannableStringBuilder.removeSpan(span);
                                spannableStringBuilder.setSpan(new LinkSpan(this, span.getURL(), 1), spanStart, spanEnd, spanFlags);
                            }
                        }
                    }
                }
                text = spannableStringBuilder;
            }
            tv.setText(text);
        }
    }
}
