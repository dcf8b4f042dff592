package binding;

import androidx.viewbinding.ViewBinding;

/** A view binding of a dialog's layout, as the physical stamp dialog's Hilt base bounds it. */
public interface LayoutBinding extends ViewBinding {
}
