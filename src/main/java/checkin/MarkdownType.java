package checkin;

import com.elnono.tenants.itsu.R;

/**
 * The markdown documents the app shows (about, FAQ, terms, privacy). MarkdownFragment reads one
 * from its "type" argument, titles itself with {@link #titleRes} and loads the file at
 * {@link #path} under the tenant's media folder; NONE is what a missing argument gives.
 */
public enum MarkdownType {
    NONE("", R.string.markdown_screen_title),
    ABOUT("about.md", R.string.about_screen_title),
    ASSET_FAQ("faq.md", R.string.about_faq),
    ASSET_TERMS("terms.md", R.string.about_terms),
    ASSET_PRIVACY("privacy.md", R.string.about_privacy);

    public final String path;
    public final int titleRes;

    MarkdownType(String path, int titleRes) {
        this.path = path;
        this.titleRes = titleRes;
    }
}
