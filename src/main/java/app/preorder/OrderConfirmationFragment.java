package app.preorder;

import androidx.fragment.app.FragmentActivity;
import navigation.AppNavigator;

/**
 * The first commit's name for the basket screen ({@link BasketFragment}) as the order-created
 * dialog's button reads it: the activity it finishes and the navigator that opens the order.
 */
public interface OrderConfirmationFragment {
    /** A flag the button's listener reads when it starts; none is set. */
    int initMarker = 0;

    FragmentActivity getActivity();

    AppNavigator getNavigator();
}
