package app.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs an action for each click (an analytics event for the tapped item)
 * and then hands the click to the wrapped listener.
 */
public final class WrappedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Function0<?> onClickAction;

    public WrappedClickListener(View.OnClickListener listener, Function0<?> onClickAction) {
        this.listener = listener;
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(View view) {
        onClickAction.invoke();
        listener.onClick(view);
    }
}
