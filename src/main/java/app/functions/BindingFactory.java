package app.functions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

/** A screen's view binding inflater: (inflater, parent, attach to parent) to the binding. */
public interface BindingFactory<VB extends ViewBinding> extends Function3<LayoutInflater, ViewGroup, Boolean, VB> {
}
