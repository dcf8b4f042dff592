package runnables;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Work posted to a view's message queue, so it runs once the view is laid out. Kind 25: loads the
 * image at the url (the argument) into the view, an ImageView.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final Object argument;

    public ViewRunnable(View view, int kind, Object argument) {
        this.view = view;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 25:
                Picasso.get().load((String) this.argument).into((ImageView) this.view);
                return;
            default:
                throw new IllegalStateException("No view work of kind " + this.kind);
        }
    }
}
