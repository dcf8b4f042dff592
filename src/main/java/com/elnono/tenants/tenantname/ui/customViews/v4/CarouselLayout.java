/*
 * Renders a module as a horizontally paged carousel. bindModule stores the module, sets the page
 * margin and picks an adapter from the module's tab state, then passes this layout to that adapter
 * through bindCarousel. setUpAdapter wraps the adapter's column count in a CarouselPagerAdapter.
 * onMeasure also switches on the tab state: it uses either a capped static height or a banner
 * height computed from 95% of the width inside the padding. bindModule must run before measuring
 * or setUpAdapter, because both throw while the module or the adapter is unset.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import app.module.carousel.AwardsModulePresenter;
import app.module.carousel.CtaCarouselAdapter;
import app.module.carousel.StaticCarouselAdapter;
import app.module.carousel.LimitedCarouselAdapter;
import carousel.CarouselCallback;
import app.module.carousel.CarouselAdapter;
import carousel.ModuleCarouselAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elnono.tenants.itsu.R;

import bannerlayout.BannerMeasurer;

import app.checkin.TenantConfig;

import moduletypes.BannerSize;
import moduletypes.BannerShape;
import app.tabs.TabState;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

import app.factories.ModuleViewFactory;
import app.factories.ModuleRenderer;
import app.factories.TabStateSwitchMaps;
import app.factories.ModeSwitchMap;
import app.factories.CarouselPagerAdapter;
import app.factories.EmptyPageChangeListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;
import kotlinsupport.KotlinIntrinsics;

public final class CarouselLayout extends ViewPager implements ModuleRenderer, CarouselCallback {
    /**
     * Set in bindModule; setUpAdapter throws while it is null.
     */
    public CarouselAdapter pagedDataAdapter;
    /**
     * Page margin as a fraction of the full measured width, recomputed on each measure; for
     * example, a 16 px margin in a 400 px width gives 0.04.
     */
    public float pageMarginRatio;
    public com.dorvono.peppersdk.model.view.Module module;

    public CarouselLayout(Context context, AttributeSet appRootAttrs) { 
        super(context, appRootAttrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.addOnPageChangeListener(new EmptyPageChangeListener());
    }

    @Override
    public final ViewGroup getContainer() {
        return this;
    }

    @Override
    public final void bindModule(PepperRepository pepperSdk, StorageHelper storageHelper, TenantConfig configDataManager, ModuleViewFactory moduleItemFactory, com.dorvono.peppersdk.model.view.Module module) {
        KotlinIntrinsics.checkNotNullParameter(module, "module");
        KotlinIntrinsics.checkNotNullParameter(moduleItemFactory, "moduleItemFactory");
        KotlinIntrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        KotlinIntrinsics.checkNotNullParameter(pepperSdk, "pepperSdk");
        KotlinIntrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        // clipToPadding(false) lets pages draw into the padding area beside the current page.
        this.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.default_margin_small));
        this.setClipToPadding(false);
        this.module = module;     
        CarouselAdapter tabRecAdapter;
        TabState tabRecState = module.getTabState();
        // case index of the tab state, -1 when it is missing
        int tabRecCase = tabRecState == null ? -1 : TabStateSwitchMaps.tabStateMapping[tabRecState.ordinal()];
        // Case values 1–4 select a specific adapter. Any other value, including -1 for a missing
        // tab state, uses StaticCarouselAdapter.
        switch (tabRecCase) { 
            case 1:
                tabRecAdapter = new ModuleCarouselAdapter(moduleItemFactory, storageHelper, pepperSdk, configDataManager);
                break;
            case 2:
                tabRecAdapter = new AwardsModulePresenter(pepperSdk, storageHelper, configDataManager, moduleItemFactory, module);
                break;
            case 3:
                tabRecAdapter = new LimitedCarouselAdapter(module, moduleItemFactory, storageHelper);
                break;
            case 4:
                tabRecAdapter = new CtaCarouselAdapter(module, moduleItemFactory);
                break;
            default:
                tabRecAdapter = new StaticCarouselAdapter(module, moduleItemFactory, storageHelper);
        }
        
        this.pagedDataAdapter = tabRecAdapter;
        // The adapter is stored before bindCarousel, so any call back into this layout during
        // binding already finds pagedDataAdapter set.
        tabRecAdapter.bindCarousel(this);
    }

    public final void setUpAdapter() {
        CarouselAdapter adapter = this.pagedDataAdapter;
        if (adapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("pagedDataAdapter");
            throw null;
        }

        int itemCount = adapter.getColumnCount();
        // The module's column count is how many pages share the width; the page count follows the
        // adapter.
        this.setAdapter(new CarouselPagerAdapter(this, itemCount));
    }

    @Override
    public final void onMeasure(int moduleWidthMeasureSpecDep, int heightMeasureSpec) {
        // The padding is removed only for the banner width; pageMarginRatio below divides by the
        // full size.
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int size = MeasureSpec.getSize(moduleWidthMeasureSpecDep);
        int moduleWidth = size - horizontalPadding;
        // The zero check avoids a NaN or infinite ratio when the width is still 0, as it can be on
        // an early measure pass.
        this.pageMarginRatio = size != 0 ? (float)this.getPageMargin() / size : 0.0F;

        com.dorvono.peppersdk.model.view.Module currentModule = this.module;
        if (currentModule == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        TabState tabState = currentModule.getTabState();
        // Uses a different mapping table from bindModule's, so the case numbers here do not line
        // up with the adapter cases.
        int measureCase = tabState == null ? -1 : ModeSwitchMap.tabStateMapping[tabState.ordinal()];

        switch (measureCase) {            
            case 1:
                // The static layout caps the height at v4_static_item_height, using AT_MOST.
                super.onMeasure(moduleWidthMeasureSpecDep, MeasureSpec.makeMeasureSpec(this.getResources().getDimensionPixelSize(R.dimen.v4_static_item_height), MeasureSpec.AT_MOST));                
                break;
            case 2:
                // favourites list            
                super.onMeasure(moduleWidthMeasureSpecDep, BannerMeasurer.measure(BannerShape.RECTANGLE, BannerSize.FAVOURITE_LISTING, null, g3_2.Q(moduleWidth * 0.949999988079071)));
                break; 
            case 3:
                super.onMeasure(moduleWidthMeasureSpecDep, BannerMeasurer.measure(BannerShape.RECTANGLE, BannerSize.DOUBLE, null, g3_2.Q(moduleWidth * 0.949999988079071)));
                break;
            default:
                // The default case takes both the shape and the size from the module's own banner
                // and passes its item control on as well; a null banner size throws at the check
                // below.
                com.dorvono.peppersdk.model.view.Module shapeModule = this.module;
                if (shapeModule == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }
                BannerShape bannerShape = shapeModule.getBanner().getBannerShape();
                com.dorvono.peppersdk.model.view.Module sizeModule = this.module;
                if (sizeModule == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }
                BannerSize bannerSize = sizeModule.getBanner().getBannerSize();
                KotlinIntrinsics.checkNotNullExpressionValue(bannerSize, "getBannerSize(...)");
                com.dorvono.peppersdk.model.view.Module controlModule = this.module;
                if (controlModule == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }

                super.onMeasure(moduleWidthMeasureSpecDep, BannerMeasurer.measure(bannerShape, bannerSize, controlModule.getBanner().getItemControl(), g3_2.Q(moduleWidth * 0.949999988079071)));
        }
    } 
}
