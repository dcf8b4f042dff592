package app.view;

import android.content.Intent;
import android.text.style.URLSpan;
import android.view.View;

import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;

/**
 * The app's span for a link in rendered markdown (the renderer swaps each URLSpan for one): a tap
 * opens the link's address in the app's own browser rather than another app.
 */
public final class LinkSpan extends URLSpan {
    public LinkSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(widget.getContext(), BrowserActivity.class);
        intent.putExtra("EXTRA_URL", getURL());
        widget.getContext().startActivity(intent);
    }
}
