package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.ModuleItem;

import java.util.List;

import app.checkin.TenantConfig;
import app.factories.LoyaltyBalanceView;
import app.factories.ModuleRenderer;
import app.factories.ModuleViewFactory;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.tabs.TabState;

/**
 * The flow layout of a home-screen module (layout v4_inc_module_flow, the LayoutType.DEFAULT case
 * of ModuleContainer): a loyalty-balance module shows the balance card, any other module one
 * static item per module item, one under the other.
 */
public final class ModuleFlowLayout extends LinearLayout implements ModuleRenderer {

    public ModuleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public ViewGroup getContainer() {
        return this;
    }

    @Override
    public void bindModule(PepperRepository apiRepository, StorageHelper session, TenantConfig featureFlags, ModuleViewFactory factory, Module module) {
        removeAllViews();
        if (module.getType() == TabState.LOYALTY_BALANCE) {
            LoyaltyBalanceView balanceView = new LoyaltyBalanceView(getContext(), factory.getAnalytics(), factory.getResources(), apiRepository);
            balanceView.module = module;
            addView(balanceView);
            return;
        }
        List<ModuleItem> items = module.getItems();
        if (items == null) {
            return;
        }
        for (ModuleItem item : items) {
            addView(factory.createStaticItem(module, item, this));
        }
    }
}
