package preorder2;

import kotlin.jvm.functions.Function1;

/**
 * The first commit's names for the menu screen's functions of {@link MenuFunctions} that the menu
 * fragment reads: whether the CATEGORIES tab is shown, and the error handlers of its streams
 * (each prints the stack trace); each call hands on to the MenuFunctions instance.
 */
public final class FragmentFunctions implements Function1<Object, Object> {
    public static final FragmentFunctions TAB_MAPPER = new FragmentFunctions(MenuFunctions.FUNCTION_4);
    public static final FragmentFunctions ORDER_STATUS_ERROR = new FragmentFunctions(MenuFunctions.FUNCTION_12);
    public static final FragmentFunctions MENU_ITEMS_ERROR = new FragmentFunctions(MenuFunctions.FUNCTION_15);
    public static final FragmentFunctions CATEGORY_ERROR = new FragmentFunctions(MenuFunctions.FUNCTION_16);
    public static final FragmentFunctions MENU_STATE_ERROR = new FragmentFunctions(MenuFunctions.FUNCTION_19);

    public final MenuFunctions function;

    public FragmentFunctions(MenuFunctions function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
