package runnables;

import app.markdown.MarkdownFragment;
import binding.FragmentMarkdownBinding;

/**
 * Work posted to a screen's view with one on/off state. Kind 1: shows the markdown screen's
 * progress bar while its text loads (true) and hides it once the load ends (false).
 */
public final class StateRunnable implements Runnable {
    public final Object owner;
    public final boolean state;
    public final int kind;

    public StateRunnable(Object owner, boolean state, int kind) {
        this.owner = owner;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                FragmentMarkdownBinding binding = (FragmentMarkdownBinding) ((MarkdownFragment) this.owner).getBinding();
                // The view may be gone by the time the post runs.
                if (binding != null) {
                    binding.progress.setVisibility(this.state ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("No state work of kind " + this.kind);
        }
    }
}
