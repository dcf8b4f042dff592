/*
 * Touch listener that gives a view auto-repeating clicks. A press fires one click at once; after a
 * 400 ms hold the click repeats every 300 ms until the finger lifts or the gesture is cancelled.
 * The repeat runnable and onTouch share pressedView and a main-looper Handler, and the view shows
 * as pressed for as long as the press lasts.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import caldatec.FenroTecClickListener;
import runtime.Helpers;

public final class PressHighlighter implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final Runnable longPressRunnable;
    public final int longPressDelay;
    /**
     * Uses the main looper so that repeated clicks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View pressedView;

    public PressHighlighter(FenroTecClickListener fenroTecClickListener) {
        this.longPressRunnable = new Runnable() {
            // While the press is held, the click repeats every 300 ms.
            @Override
            public void run() {
                View view = pressedView;
                // pressedView becomes null when the press ends, which stops the chain even if one
                // run was already queued.
                if (view != null) {
                    clickListener.onClick(view);
                    handler.postDelayed(this, 300);
                }
            }
        };
        this.longPressDelay = 400;
        this.clickListener = fenroTecClickListener;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Helpers.checkNotNullParameter(view, "view");
        Helpers.checkNotNullParameter(motionEvent, "motionEvent");
        int action = motionEvent.getAction();
        Handler handler = this.handler;
        Runnable runnable = this.longPressRunnable;
        // 0 is ACTION_DOWN. Any pending repeat is removed before the new delay is posted, so only
        // one chain runs at a time.
        if (action == 0) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, this.longPressDelay);
            this.pressedView = view;
            view.setPressed(true);
            this.clickListener.onClick(view);
            return true;
        }
        // 1 and 3 are ACTION_UP and ACTION_CANCEL. Moves and all other actions return false and
        // leave the repeat running.
        if (action != 1 && action != 3) {
            return false;
        }
        handler.removeCallbacks(runnable);
        View view2 = this.pressedView;
        // Up or cancel expects an earlier down on this listener, and the check throws if
        // pressedView is null.
        Helpers.checkNotNull(view2);
        view2.setPressed(false);
        this.pressedView = null;
        return true;
    }
}
