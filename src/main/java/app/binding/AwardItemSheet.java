package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The award item bottom sheet that HiltFragmentWithBindingB injects: its inject() casts itself to
 * this class and fills the BaseBottomSheetDialog fields from the component. The sheet's own layout
 * and views are not in this tree, so the class stays abstract.
 */
public abstract class AwardItemSheet<VB extends ViewBinding> extends HiltFragmentWithBindingB<VB> {
}
