package preorder;

import screens.ScreenHost;

/**
 * View contract of the pre-order activity, the host of the menu, product and basket screens.
 * The presenter calls onUpdate when the order changes and onReset when the order starts over.
 */
public interface PreOrderView extends ScreenHost {
    void onUpdate();

    void onReset();
}
