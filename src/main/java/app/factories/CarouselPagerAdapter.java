/*
 * Feeds a ViewPager from carousel.pagedDataAdapter: the page count and page views come from that
 * adapter, and each page's width is a fraction of the pager width set by the item count and
 * visibleCount.
 */
package app.factories;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.module.carousel.CarouselAdapter;

import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import app.debugconfig.m_2;

public final class CarouselPagerAdapter extends PagerAdapter {
    public final CarouselLayout carousel;
    public final int visibleCount;

    public CarouselPagerAdapter(CarouselLayout layout, int visibleCount) {
        super();
        this.carousel = layout;
        this.visibleCount = visibleCount;
    }

    @Override
    public final void destroyItem(ViewGroup collection, int position, Object view) {
        m_2.t(collection, "collection");
        m_2.t(view, "view");
        collection.removeView((View) view);
    }

    @Override
    public final int getCount() {
        CarouselAdapter adapter = this.carousel.pagedDataAdapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        // Without a pagedDataAdapter no count is returned; the method ends in an exception, as
        // instantiateItem does.
        m_2.s0("pagedDataAdapter");
        throw null;
    }

    @Override
    public final float getPageWidth(int position) {
        float width = 1.0F;
        if (this.getCount() != 1) {
            // Two items with visibleCount 2 share the width left after the margin ratio, e.g.
            // ratio 0.1 gives 0.45 each; otherwise a page gets 95% of an equal share, e.g.
            // visibleCount 3 gives about 0.317.
            width = this.getCount() == 2 && this.visibleCount == 2 ? (1.0F - this.carousel.pageMarginRatio) / 2.0F : 1.0F / (float) this.visibleCount * 0.95F;
        }

        return width;
    }

    @Override
    public final Object instantiateItem(ViewGroup collection, int position) {
        m_2.t(collection, "collection");
        CarouselAdapter adapter = this.carousel.pagedDataAdapter;
        if (adapter != null) {
            return adapter.createItemView(collection, position);
        }
        m_2.s0("pagedDataAdapter");
        throw null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        m_2.t(view, "view");
        m_2.t(object, "object");
        return view == object;
    }
}
