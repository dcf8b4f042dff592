package app.view;

import android.text.style.URLSpan;

/**
 * The app's span for a link in rendered markdown; a tap opens the URL as URLSpan does.
 */
public final class LinkSpan extends URLSpan {
    public LinkSpan(String url) {
        super(url);
    }
}
