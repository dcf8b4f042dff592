package listeners;

import android.widget.CompoundButton;

import app.debug.DebugFragment;

/** A switch listener chosen by kind. 2: the debug menu's switch turns the location override on or off. */
public final class CheckedChangeLambda implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((DebugFragment) owner).setDebugEnabled(isChecked);
    }
}
