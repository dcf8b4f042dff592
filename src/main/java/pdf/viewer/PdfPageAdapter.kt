/*
 * Pages a PdfRenderer document in a ViewPager, one PageImageView per page. instantiateItem renders
 * a page into a bitmap taken from a BitmapPool or newly created, and destroyItem wipes that bitmap
 * white and returns it to the pool. A reused bitmap keeps the size of the page it was first made
 * for.
 */
package pdf.viewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.widgets.PageImageView
import pool.BitmapPool

class PdfPageAdapter(private val renderer: PdfRenderer) : PagerAdapter() {
    private val bitmapPool = BitmapPool(3, 1)


    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is ImageView) {
            if (view.drawable is BitmapDrawable) {
                // Clear the page bitmap and hand it back to the pool for reuse
                with((view.drawable as BitmapDrawable).bitmap) {
                    eraseColor(Color.WHITE)
                    bitmapPool.put(this)
                    view.setImageBitmap(null)
                }
            }
        }
        container.removeView(view as View)
    }

    override fun getCount(): Int = renderer.pageCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ctx = container.context
        // Pages render at one and a half screen widths; a 1080-pixel screen gives 1620.
        val pdfWidth = ctx.resources.displayMetrics.widthPixels * 1.5f
        val page = renderer.openPage(position)

        //The height is calculated from the aspect ratio of the PDF page
        val bmpPageSize = bitmapPool.get() ?: Bitmap.createBitmap(
                ctx.resources.displayMetrics,
                pdfWidth.toInt(),
                ((page.height / page.width.toDouble()) * pdfWidth).toInt(),
                Bitmap.Config.ARGB_8888
        )

        // With a null clip and transform, the whole page is scaled to fill the bitmap.
        page.render(bmpPageSize, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        // PdfRenderer allows one open page at a time, so the page is closed before the next
        // openPage can succeed.
        page.close()
        
        val img = PageImageView(ctx)
        img.setBackgroundColor(-1)
        // Both dimensions are MATCH_PARENT, so the page image fills the pager.
        img.layoutParams = ViewGroup.LayoutParams(-1, -1)
        img.setImageBitmap(bmpPageSize)
        container.addView(img)
        return img
    }

    /**
     * The returned ImageView itself serves as the page key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
