package app.factories;

import static org.junit.Assert.assertEquals;

import com.dorvono.peppersdk.model.view.ModuleItem;
import com.google.gson.Gson;

import org.junit.Test;

/** A module item's wire type picks the card's click case in HomePresenter.bindItem. */
public class ModuleItemTypeSwitchTest {
    private static int caseOf(String type) {
        ModuleItem item = new Gson().fromJson("{\"type\":\"" + type + "\"}", ModuleItem.class);
        return ModuleSwitchMaps.$EnumSwitchMapping$0[item.getType().ordinal()];
    }

    @Test
    public void serviceCardsOpenTheirOwnFlow() {
        // bindItem: 2 = by the item's action, 3 = pre-order, 4 = check-in, 5 = tabs.
        assertEquals(2, caseOf("ACTION"));
        assertEquals(3, caseOf("PREORDER"));
        assertEquals(4, caseOf("CHECKIN"));
        assertEquals(5, caseOf("TABS"));
    }
}
