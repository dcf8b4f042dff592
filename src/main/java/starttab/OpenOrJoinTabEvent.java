/*
 * One shared instance, kept in INSTANCE, serves every call, and it holds no state between calls.
 */
package starttab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.OpenOrJoinTabBinding;
import kotlin.jvm.functions.Function3;

/** Inflates the open-or-join-tab screen's binding, as the fragment's base asks for it. */
public final class OpenOrJoinTabEvent implements Function3<LayoutInflater, ViewGroup, Boolean, OpenOrJoinTabBinding> {
    public static final OpenOrJoinTabEvent INSTANCE = new OpenOrJoinTabEvent();

    @Override
    public final OpenOrJoinTabBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // The Boolean is unboxed here, so a null flag would throw.
        return OpenOrJoinTabBinding.inflate(inflater, parent, attachToParent);
    }
}
