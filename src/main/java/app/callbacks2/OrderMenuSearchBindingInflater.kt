/*
 * Inflates the order-menu search layout and builds its binding from the root plus sixteen child
 * views, looked up one at a time in a fixed order. Each lookup is nested inside the success of the
 * one before it, so the binding is returned only when every view is found. Otherwise control falls
 * through with missingId naming the first absent view, and the method throws. Two of the views are
 * included layouts, and each is wrapped in its own binding before the next lookup.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BasketViewBinding
import binding2.FragmentOrderMenuSearchBinding
import app.ui.binding.IncPreOrderFiltersBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import inflate.BindingInflater
import androidx.viewbinding.ViewBindings as ViewFinder

object OrderMenuSearchBindingInflater : BindingInflater<FragmentOrderMenuSearchBinding> {
   override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOrderMenuSearchBinding {
      // Inflation never attaches, so parent only supplies layout params; the manual addView below
      // needs a non-null parent whenever attachToParent is true.
      val root: View = layoutInflater.inflate(R.layout.fragment_order_menu_search, parent, false)
      if (attachToParent) {
         parent!!.addView(root)
      }

      // missingId is set to each id just before that view is looked up, so on failure it holds the
      // first id not found. For example, if the action toolbar button is found but the back button
      // is not, it holds backBtn.
      var missingId: Int = R.id.actionToolbarBtn
      // Each cast uses a nullable type, so a missing view stays null and reaches the error path. A
      // view that has the id but a different class fails the cast with a ClassCastException
      // instead.
      val actionToolbarBtn: BadgeIconButton? = ViewFinder.findChildViewById(root, R.id.actionToolbarBtn) as BadgeIconButton?
      if (actionToolbarBtn != null) {
         missingId = R.id.backBtn
         val backBtn: ImageButton? = ViewFinder.findChildViewById(root, R.id.backBtn) as ImageButton?
         if (backBtn != null) {
            missingId = R.id.clearBtn
            val clearBtn: ImageButton? = ViewFinder.findChildViewById(root, R.id.clearBtn) as ImageButton?
            if (clearBtn != null) {
               missingId = R.id.contentContainer
               val contentContainer: MaterialCardView? = ViewFinder.findChildViewById(root, R.id.contentContainer) as MaterialCardView?
               if (contentContainer != null) {
                  missingId = R.id.contentOverlay
                  // contentOverlay, searchIvPlaceholder, touchInterceptor and the two include
                  // roots are kept as plain View, so they are only checked for presence and never
                  // cast.
                  val contentOverlay: View? = ViewFinder.findChildViewById(root, R.id.contentOverlay)
                  if (contentOverlay != null) {
                     missingId = R.id.incPreOrderFilters
                     val incPreOrderFiltersView: View? = ViewFinder.findChildViewById(root, R.id.incPreOrderFilters)
                     if (incPreOrderFiltersView != null) {
                        // The include is bound before missingId moves on, so its children are
                        // resolved by IncPreOrderFiltersBinding rather than checked here.
                        val incPreOrderFilters: IncPreOrderFiltersBinding = IncPreOrderFiltersBinding.bind(incPreOrderFiltersView)
                        missingId = R.id.incViewBasketButton
                        val incViewBasketButtonView: View? = ViewFinder.findChildViewById(root, R.id.incViewBasketButton)
                        if (incViewBasketButtonView != null) {
                           // Like the filters include, the basket button include is wrapped in
                           // BasketViewBinding before the next lookup.
                           val incViewBasketButton: BasketViewBinding = BasketViewBinding.bind(incViewBasketButtonView)
                           missingId = R.id.menuItemsRv
                           val menuItemsRv: RecyclerView? = ViewFinder.findChildViewById(root, R.id.menuItemsRv) as RecyclerView?
                           if (menuItemsRv != null) {
                              missingId = R.id.placeholderContainer
                              val placeholderContainer: LinearLayout? = ViewFinder.findChildViewById(root, R.id.placeholderContainer) as LinearLayout?
                              if (placeholderContainer != null) {
                                 missingId = R.id.placeholderTv
                                 val placeholderTv: DefaultFontTextView? = ViewFinder.findChildViewById(root, R.id.placeholderTv) as DefaultFontTextView?
                                 if (placeholderTv != null) {
                                    missingId = R.id.progressBar
                                    val progressBar: ProgressBar? = ViewFinder.findChildViewById(root, R.id.progressBar) as ProgressBar?
                                    if (progressBar != null) {
                                       missingId = R.id.searchCardContainer
                                       val searchCardContainer: MaterialCardView? = ViewFinder.findChildViewById(root, R.id.searchCardContainer) as MaterialCardView?
                                       if (searchCardContainer != null) {
                                          missingId = R.id.searchContainer
                                          val searchContainer: FrameLayout? = ViewFinder.findChildViewById(root, R.id.searchContainer) as FrameLayout?
                                          if (searchContainer != null) {
                                             missingId = R.id.searchEt
                                             val searchEt: PepperEditText? = ViewFinder.findChildViewById(root, R.id.searchEt) as PepperEditText?
                                             if (searchEt != null) {
                                                missingId = R.id.searchIv
                                                val searchIv: ImageView? = ViewFinder.findChildViewById(root, R.id.searchIv) as ImageView?
                                                if (searchIv != null) {
                                                   missingId = R.id.searchIvPlaceholder
                                                   val searchIvPlaceholder: View? = ViewFinder.findChildViewById(root, R.id.searchIvPlaceholder)
                                                   if (searchIvPlaceholder != null) {
                                                      missingId = R.id.touchInterceptor
                                                      val touchInterceptor: View? = ViewFinder.findChildViewById(root, R.id.touchInterceptor)
                                                      // touchInterceptor is the last lookup, so control
                                                      // reaches the return only once it is found.
                                                      if (touchInterceptor != null) {
                                                         // The root is cast to CoordinatorLayout, so the
                                                         // layout's top element must be that type. The
                                                         // binding receives the views in the same order as
                                                         // the lookups.
                                                         return FragmentOrderMenuSearchBinding(root as CoordinatorLayout, actionToolbarBtn, backBtn, clearBtn, contentContainer, contentOverlay, incPreOrderFilters, incViewBasketButton, menuItemsRv, placeholderContainer, placeholderTv, progressBar, searchCardContainer, searchEt, searchIv, searchIvPlaceholder, touchInterceptor)
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup returned null; getResourceName turns the recorded id
      // into its resource name for the message.
      val resourceName: String = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
   }
}
