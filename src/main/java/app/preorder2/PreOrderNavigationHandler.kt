/*
 * Handles pre-order events for PreOrderOC2Activity, with kind choosing one of three behaviours.
 * Kind 0 toggles a product filter in the use case's basketItemsSubject. Kind 1 navigates to the
 * fragment for a destination item. Any other kind logs the pick and selects a pickup time slot.
 * Navigation first prunes the activity's itemCache against the presenter's navigation stack. It
 * then reuses a cached fragment or builds a new one with arguments and shared-element transitions,
 * replaces the fragment container, and caches the result.
 */
package app.preorder2

import android.view.View
import androidx.core.os.bundleOf
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import app.checkin.Analytics
import app.checkin.Logger2
import app.order.ItemType
import app.order.SelectedFilter as ProductFilter
import app.order.TimeSlot
import app.base.BaseFragment
import preorder.PreOrderMenuCategoriesFragment
import app.callbacks2.PreOrderMenuSearchFragment
import app.checkout.preorder.PreOrderCheckoutNewFragment
import app.preorder.BasketFragment
import app.preorder2.PreOrderItem as OrderInputPair
import app.preorder2.LoadingItem as PaymentParams
import app.preorder2.MenuItem2 as CategoryGroupPair
import app.preorder2.CategoryHeaderItem as EmptyScreenRoot
import app.preorder2.SectionFooterItem as FilterViewController
import app.preorder2.EmptyMenuItem as ValueAdjustment
import app.preorder2.SectionHeaderItem as ItemNote
import app.preorder.productdetails.ProductDetailsOC2Fragment
import preorder2.PreOrderMainFragment

class PreOrderNavigationHandler(val activity:PreOrderOC2Activity, val kind:Int):((Any?)->Unit){
  override fun invoke(p1: Any?): Unit {
    when(kind){
      0 -> {
        // Kind 0 expects a Triple of item type, optional category id and filter tag; any other
        // shape throws ClassCastException.
        val t = (p1 as Triple<*, *, *>)
        val first = t.first as ItemType
        val second = t.second as String?
        val third = t.third as String
        // Joins category and tag as "category/tag" when the category is non-empty, e.g. second
        // "12" and third "vegan" give "12/vegan". A null or empty category leaves just the tag.
        val aggregatedId = third.let t_t@{ t_1 -> second?.let t@{ t_split ->
          if (t_split.isEmpty()){ t_1}else{"$t_split/$t_1"} }}?: third
        Analytics.logEvent("Preoder_Filter_Ticked", Pair("item_id",aggregatedId), Pair("item_category",first.name))
        val presenter = activity.presenter<PreOrderNavigator>()
        Logger2.log(presenter.logTag, "handleFilterClicked(${first}, $second, $third}) called")
        val useCase = presenter.useCase
        val productFilterListSubject = useCase.basketItemsSubject
        // Works on a copy so onNext publishes a new list rather than mutating the current one; a
        // subject with no value starts from an empty list.
        val filters = productFilterListSubject.value?.toMutableList()
          ?: mutableListOf()
        // Toggles the filter: removes it when already selected, adds it otherwise
        filters.removeAll{
          // removeAll returns true only when a matching filter existed, and the add runs only when
          // nothing was removed. Repeated clicks therefore alternate between selected and
          // unselected.
          it.categoryId==second&&it.filterTag==third&&it.type==first }.let {
          if (!it){filters.add(ProductFilter(first, second, third))}}
        productFilterListSubject.onNext(filters)
      }

      1 -> {
        val t = (p1 as OrderInputPair)
        // The loading item means close, so the activity finishes with its exit transition instead
        // of showing a fragment.
        if (t == PaymentParams) {
          activity.finishAfterTransition()
        } else {
          val frag: BaseFragment<*, *, *>
          val presenter = activity.presenter<PreOrderNavigator>()
          val itemCache = activity.itemCache
          // The cast throws ClassCastException if the navigation stack holds anything other than a
          // java.util.Stack.
          val stack = presenter.navigationStack.value as java.util.Stack<*>
          // Drops cached fragments whose destinations are no longer on the navigation stack
          val staleKeys = ArrayList<OrderInputPair>()
          itemCache.keys.let { keys ->
          for (key in keys) {
          if(!stack.contains(key)){staleKeys.add(key) }}}
          // Stale keys are collected first and removed afterwards, so the key set is never
          // modified while it is being iterated.
          for (staleKey in staleKeys) {
            itemCache.remove(staleKey)
          }

          val pairList = mutableListOf<Pair<View,String>>()
          // A cached fragment for the same destination is reused, keeping its state when the user
          // returns to it.
          frag = if (itemCache.containsKey(t)) {
            itemCache.get(t)!!
          }else if (t is CategoryGroupPair) {
            val co = PreOrderMainFragment()
            val args = arrayOf<Pair<String, Any?>>(
              Pair("cat_group",t.catGroup),
              Pair("is_single_cat_group_in_menu",t.isSingleCatGroupInMenu))
            co.setArguments(bundleOf(*args))
            co
          }else if (t is EmptyScreenRoot) {
            PreOrderMenuCategoriesFragment()
          }else if (t is FilterViewController) {
            val co = PreOrderMenuSearchFragment()
            val view = activity.findViewById<View>(R.id.actionToolbarSecondaryBtn)
            // The toolbar button is shared only when it exists and has a transition name, since
            // addSharedElement pairs views by that name.
            if (view != null && view.transitionName != null) {
              co.sharedElementEnterTransition = androidx.transition.ChangeBounds()
              co.sharedElementReturnTransition = androidx.transition.ChangeBounds()
              pairList.add(Pair(view, view.transitionName))
            }
            co
          }else if (t is ValueAdjustment) {
            PreOrderCheckoutNewFragment()
          }else if (t is ItemNote) {
            BasketFragment()
          }else if (t is ProductDetailsItem) {
            val co = ProductDetailsOC2Fragment()
            val args = arrayOf<Pair<String, Any?>>(
              Pair("product",t.product),
              Pair("showPickerIfAvailable",t.showPickerIfAvailable))
            co.setArguments(bundleOf(*args))
            // Both shared views are consumed before the check. The move transition is set only
            // when both are present, and each view is registered only if its transition name is
            // non-blank.
            val primaryView = t.primarySharedView?.consume() as View?
            val secondaryView = t.secondarySharedView?.consume() as View?
            if (primaryView != null && secondaryView != null) {
              co.sharedElementEnterTransition = androidx.transition.TransitionInflater.from(activity).inflateTransition(android.R.transition.move)
              co.sharedElementReturnTransition = androidx.transition.TransitionInflater.from(activity).inflateTransition(android.R.transition.move)
              if (!primaryView.transitionName.isNullOrBlank()) {
                pairList.add(Pair(primaryView, primaryView.transitionName))
              }
              if (!secondaryView.transitionName.isNullOrBlank()) {
                pairList.add(Pair(secondaryView, secondaryView.transitionName))
              }
            }
            co
          }else{throw IllegalArgumentException("Unsupported nav class")}

          // Every fragment shown, cached or new, gets the same enter transition. The content,
          // button and checkout containers slide up while the header fades, all at the same time.
          frag.enterTransition = TransitionSet().apply {
            // 80 is the bottom edge
            addTransition(Slide(80).apply {
              addTarget(R.id.contentContainer)
              addTarget(R.id.buttonsContainer)
              addTarget(R.id.checkoutContentContainer)
            })
            addTransition(androidx.transition.Fade().apply {
              addTarget(R.id.incPreOrderHeaderContainer)
            })
            setOrdering(TransitionSet.ORDERING_TOGETHER)
          }
          activity.supportFragmentManager.run {
            val fragmentTransaction = beginTransaction()
            // Reordering is allowed, as the fragment manager recommends for transactions that use
            // shared-element transitions.
            fragmentTransaction.setReorderingAllowed(true)
            for (p in pairList) {
              fragmentTransaction.addSharedElement(p.first, p.second)
            }
            fragmentTransaction.replace(R.id.fragmentContainer,frag,frag.tag())
            fragmentTransaction.commit()
          }
          // Caching after the commit keeps the fragment for reuse until its destination leaves the
          // navigation stack.
          itemCache.put(t,frag)
        }
      }
      else -> {
        val t = (p1 as TimeSlot)
        // Is_Asap is true only when the picked slot equals TimeSlot.first.
        val i = if (t == TimeSlot.first) {
          true
        } else {
          false
        }
        Analytics.logEvent("Order_Timeslot_Picked", Pair("Is_Asap", i))
        activity.preOrderUseCase.selectSlot(t, false)
      }
    }
  }
}
