/*
 * Serves as the doFinally action of both markdown loads in MarkdownFragment. kind picks the
 * branch, and every branch calls reloadContent(false) on the stored fragment.
 */
package app.markdown;

import io.reactivex.functions.Action;
import util.Checks;

public final class ReloadRunnable implements Action {
    public final int kind;
    public final MarkdownFragment fragment;

    public ReloadRunnable(MarkdownFragment markdownFragment, int i) {
        this.kind = i;
        this.fragment = markdownFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MarkdownFragment markdownFragment = this.fragment;
        // Kind 0, used by the renderer load, and any other kind, including the 1 used by the
        // content load, behave the same way.
        switch (i) {
            case 0: {
                int marker = MarkdownFragment.INIT_MARKER;
                Checks.checkNotNullParameter(markdownFragment, "this$0");
                markdownFragment.reloadContent(false);
                return;
            }
            default: {
                int marker = MarkdownFragment.INIT_MARKER;
                Checks.checkNotNullParameter(markdownFragment, "this$0");
                markdownFragment.reloadContent(false);
                return;
            }
        }
    }
}
