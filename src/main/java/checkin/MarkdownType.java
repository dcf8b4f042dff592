package checkin;

/**
 * The markdown documents the app shows (about, FAQ, terms, privacy). MarkdownFragment reads one
 * from its "type" argument and loads the file at {@link #path} under the tenant's media folder;
 * NONE is what a missing argument gives.
 */
public enum MarkdownType {
    NONE(""),
    ABOUT("about.md"),
    ASSET_FAQ("faq.md"),
    ASSET_TERMS("terms.md"),
    ASSET_PRIVACY("privacy.md");

    public final String path;

    MarkdownType(String path) {
        this.path = path;
    }
}
