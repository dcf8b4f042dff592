package nestedscroll;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll listener of the checkout's scroll view, under the name the checkout screen uses when
 * it detaches it: NestedScrollView's own listener type, adding nothing.
 */
public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {
}
