package carousel;

import android.view.ViewGroup;

import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.ModuleDisplay;
import com.dorvono.peppersdk.model.view.ModuleItem;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView;

import java.util.List;

import app.checkin.TenantConfig;
import app.factories.ModuleViewFactory;
import app.module.carousel.CarouselAdapter;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import kotlin.collections.CollectionsKt;

/**
 * Adapter of a marketing carousel (CarouselLayout's case for TabState.MARKETING): one static item
 * (its banner image or colour, title and overlay) per module item. The module is the one the
 * carousel is bound to, read when bindCarousel hands the carousel over.
 */
public final class ModuleCarouselAdapter implements CarouselAdapter {
    public final ModuleViewFactory moduleItemFactory;
    public final StorageHelper storageHelper;
    public final PepperRepository pepperSdk;
    public final TenantConfig configDataManager;
    public Module module;

    public ModuleCarouselAdapter(ModuleViewFactory moduleItemFactory, StorageHelper storageHelper, PepperRepository pepperSdk, TenantConfig configDataManager) {
        this.moduleItemFactory = moduleItemFactory;
        this.storageHelper = storageHelper;
        this.pepperSdk = pepperSdk;
        this.configDataManager = configDataManager;
    }

    @Override
    public void bindCarousel(CarouselCallback callback) {
        CarouselLayout carousel = (CarouselLayout) callback;
        this.module = carousel.module;
        carousel.setUpAdapter();
    }

    @Override
    public int getColumnCount() {
        ModuleDisplay display = module.getDisplay();
        Number count = display.getColumnCount();
        // A column count set on the display wins over the defaults.
        return (count != null ? count : display.getDefaults().columnCount).intValue();
    }

    @Override
    public int getItemCount() {
        List<ModuleItem> items = module != null ? module.getItems() : null;
        return items != null ? items.size() : 0;
    }

    @Override
    public Object createItemView(ViewGroup collection, int position) {
        List<ModuleItem> items = module.getItems();
        ModuleItem item = items != null ? CollectionsKt.getOrNull(items, position) : null;
        if (item == null) {
            throw new IllegalArgumentException();
        }
        StaticItemView view = moduleItemFactory.createStaticItem(module, item, collection);
        collection.addView(view);
        return view;
    }
}
