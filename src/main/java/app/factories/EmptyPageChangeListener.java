/*
 * Implements all three ViewPager page-change callbacks as empty bodies, for places that must
 * supply a listener but react to no scrolling, scroll-state change or page selection.
 */
package app.factories;

public final class EmptyPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    @Override // androidx.viewpager.widget.j_2
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.j_2
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.j_2
    public final void onPageSelected(int i) {
    }
}
