/*
 * Inflates the dialog_custom layout, optionally attaches it to the parent, then looks up each
 * child it needs by id in a fixed order. If every lookup succeeds it returns an EmptyScreenRoot
 * built from the root and seven of the children. The first missing child stops the search, and its
 * resource name is thrown in a NullPointerException.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.elnono.tenants.itsu.R
import binding.EmptyScreenRoot
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import app.view.ViewBindingUtils

/** Inflates [EmptyScreenRoot] from the `dialog_custom` layout. */
object DialogCustomInflater : (LayoutInflater, ViewGroup?, Boolean) -> EmptyScreenRoot {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean):
      EmptyScreenRoot {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // it can be cast and wrapped below. Attaching is done by hand on the next line.
    val view = inflater.inflate(R.layout.dialog_custom, parent, false)
    // When attachToRoot is true, a null parent fails here with a NullPointerException before any
    // lookup.
    if (attachToRoot) parent!!.addView(view)
    // Stays -1 only if every lookup succeeds; then the return inside run is reached and the throw
    // is skipped.
    var id = -1
    // Each required child is looked up in turn; the first missing one is reported below.
    run {
      val buttonHolder = ViewBindingUtils.findChildViewById(view, R.id.buttonHolder) as LinearLayout?
      if (buttonHolder == null) {
        id = R.id.buttonHolder
        return@run
      }
      val buttonOne = ViewBindingUtils.findChildViewById(view, R.id.buttonOne) as PepperButton?
      if (buttonOne == null) {
        id = R.id.buttonOne
        return@run
      }
      val buttonThree = ViewBindingUtils.findChildViewById(view, R.id.buttonThree) as PepperButton?
      if (buttonThree == null) {
        id = R.id.buttonThree
        return@run
      }
      val buttonTwo = ViewBindingUtils.findChildViewById(view, R.id.buttonTwo) as PepperButton?
      if (buttonTwo == null) {
        id = R.id.buttonTwo
        return@run
      }
      val description = ViewBindingUtils.findChildViewById(view, R.id.description) as DefaultFontTextView?
      if (description == null) {
        id = R.id.description
        return@run
      }
      val descriptionScrollView = ViewBindingUtils.findChildViewById(view, R.id.descriptionScrollView) as ScrollView?
      if (descriptionScrollView == null) {
        id = R.id.descriptionScrollView
        return@run
      }
      val dialogTitle = ViewBindingUtils.findChildViewById(view, R.id.dialogTitle) as CustomFontTextView?
      if (dialogTitle == null) {
        id = R.id.dialogTitle
        return@run
      }
      val qrCodeIv = ViewBindingUtils.findChildViewById(view, R.id.qrCodeIv) as ImageView?
      if (qrCodeIv == null) {
        id = R.id.qrCodeIv
        return@run
      }
      val titleImage = ViewBindingUtils.findChildViewById(view, R.id.titleImage) as ImageView?
      if (titleImage == null) {
        id = R.id.titleImage
        return@run
      }
      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return EmptyScreenRoot(view as LinearLayout, buttonOne, buttonThree, buttonTwo,
          description, dialogTitle, qrCodeIv, titleImage)
    }
    // Reached only after a return@run, so id holds the first missing child. For example, it is
    // R.id.buttonOne when buttonHolder exists but buttonOne does not.
    throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
  }
}
