/*
 * Common base for the debug-setting row holders; it passes the parent and binding inflater
 * unchanged to BindingViewHolder.
 */
package app.debugconfig;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import kotlin.jvm.functions.Function3;

public abstract class BaseFieldViewHolder extends BindingViewHolder {
    protected BaseFieldViewHolder(ViewGroup parent, Function3 inflater) {
        super(parent, inflater);
    }
}
