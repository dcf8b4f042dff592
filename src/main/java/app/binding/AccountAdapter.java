package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The bottom sheet that HiltFragmentWithBindingAlt injects: its inject() casts itself to this class
 * and fills the BaseBottomSheetDialog fields from the component. The sheet's own layout and views
 * are not in this tree, so the class stays abstract.
 */
public abstract class AccountAdapter<VB extends ViewBinding> extends HiltFragmentWithBindingAlt<VB> {
}
