/*
 * Inflates the add-secondary-credential layout and builds its binding, acting as a three-argument
 * function (inflater, optional parent, attach flag) with the same shape as the binding's own
 * inflate. The layout is inflated detached and, if asked, added to the parent. Each required child
 * is then looked up by id in a fixed order. The first one not found ends the lookups and its
 * resource name goes into a NullPointerException. When every view is found, the root, cast to
 * ConstraintLayout, and the views go into the binding's constructor.
 */
package app.credential

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import app.ui.binding.FragmentAddSecondaryCredentialBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings



/**
 * The constructor arguments give the arity 3, the owner class, and the name and JVM signature of
 * the inflate function being referenced, so the object can stand wherever a function of that type
 * is expected.
 */
object CredentialBindingInflater : FunctionReferenceImpl(
    3,
    FragmentAddSecondaryCredentialBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentAddSecondaryCredentialBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    /**
     * p2 is the parent and p3 the attach flag; a true p3 needs a non-null p2, since the parent is
     * dereferenced with !! before adding.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentAddSecondaryCredentialBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the id lookups and the ConstraintLayout cast below rely on.
        val view = p1.inflate(R.layout.fragment_add_secondary_credential, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // id is set before each lookup so that, when a lookup fails, it still holds that view's id
        // for the message below.
        var id = R.id.connectorLine
        // leaves the block at the first missing view, with its id kept in "id"
        run {
            val connectorLine = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.step1Barrier
            // The barrier is only checked for presence; it is not passed to the binding.
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@run
            id = R.id.step1Check
            val step1Check = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.step1Confirmation
            val step1Confirmation = ViewBindings.findChildViewById<PepperButton>(view, id) ?: return@run
            id = R.id.step1Description
            val step1Description = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            id = R.id.step1DetailsGroup
            val step1DetailsGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.step1Input
            val step1Input = ViewBindings.findChildViewById<PepperEditText>(view, id) ?: return@run
            id = R.id.step1Number
            val step1Number = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            id = R.id.step1NumberContainer
            val step1NumberContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.step1Progress
            val step1Progress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.step1Title
            val step1Title = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            id = R.id.step2Confirmation
            val step2Confirmation = ViewBindings.findChildViewById<PepperButton>(view, id) ?: return@run
            id = R.id.step2Description
            val step2Description = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            id = R.id.step2DetailsGroup
            val step2DetailsGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.step2Input
            val step2Input = ViewBindings.findChildViewById<PepperEditText>(view, id) ?: return@run
            id = R.id.step2Number
            val step2Number = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            id = R.id.step2NumberContainer
            val step2NumberContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.step2Progress
            val step2Progress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.step2Resend
            val step2Resend = ViewBindings.findChildViewById<PepperButton>(view, id) ?: return@run
            id = R.id.step2Title
            val step2Title = ViewBindings.findChildViewById<DefaultFontTextView>(view, id) ?: return@run
            // The argument order must match the binding's parameter order; swapping two views of
            // the same type, such as two text views, would still compile.
            return FragmentAddSecondaryCredentialBinding(
                view as ConstraintLayout,
                connectorLine,
                step1Check,
                step1Confirmation,
                step1Description,
                step1DetailsGroup,
                step1Input,
                step1Number,
                step1NumberContainer,
                step1Progress,
                step1Title,
                step2Confirmation,
                step2Description,
                step2DetailsGroup,
                step2Input,
                step2Number,
                step2NumberContainer,
                step2Progress,
                step2Resend,
                step2Title
            )
        }
        // Reached only when a lookup returned null; for example a missing step2Resend leaves id at
        // R.id.step2Resend, and the message ends with that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
