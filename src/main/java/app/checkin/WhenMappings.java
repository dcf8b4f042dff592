package app.checkin;

import com.dorvono.peppersdk.model.order.OrderType;

/**
 * OrderType ordinal to the case of TenantConfig.isTippingEnabled: 1 to 4 pick the first to fourth
 * order type's tipping setting; 0 (UNDEFINED and ORDER_TO_TABLE) uses the general one.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$order$OrderType;

    static {
        int[] map = new int[OrderType.values().length];
        map[OrderType.TAB.ordinal()] = 1;
        map[OrderType.TABLE.ordinal()] = 2;
        map[OrderType.PREORDER.ordinal()] = 3;
        map[OrderType.PAYATPOS.ordinal()] = 4;
        $SwitchMap$com$dorvono$peppersdk$model$order$OrderType = map;
    }

    private WhenMappings() {
    }
}
