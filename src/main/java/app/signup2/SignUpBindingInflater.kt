/*
 * Inflates the sign-up layout and builds a FragmentSignUpBinding from its required child views.
 * Each child is looked up with ChildViewFinder.find, cast to its expected widget type and
 * unwrapped in a chain of nested let blocks. Before each lookup, missingId is set to that view's
 * ID, so a null result skips the rest of the chain and reaches the final throw, which then names
 * that view. Only when every lookup succeeds does the innermost block return the binding. The
 * included GDPR layout is wrapped with LayoutGdprBinding.bind as soon as it is found. A view that
 * exists but has another type fails its cast with ClassCastException instead of the missing-view
 * error.
 */
package app.signup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentSignUpBinding
import app.ui.binding.LayoutGdprBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import views.ChildViewFinder

/**
 * The object itself has the function type (LayoutInflater, ViewGroup?, Boolean) ->
 * FragmentSignUpBinding, so it can be passed anywhere a binding factory of that shape is expected.
 */
object SignUpBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSignUpBinding {
        // The layout is always inflated unattached, so inflate returns the layout's own root
        // rather than the parent. Attaching to the parent is done by hand just below.
        val root = inflater.inflate(R.layout.fragment_sign_up, parent, false)
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, because the !! throws
            // NullPointerException before any child lookup.
            parent!!.addView(root)
        }
        // The layout's root view must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val rootLayout = root as ConstraintLayout

        // ID of the view currently being looked up, reported if it is missing
        var missingId = R.id.contentScroll
        (ChildViewFinder.find(root, R.id.contentScroll) as ScrollView?)?.let { scrollView ->
            missingId = R.id.credentialEt
            (ChildViewFinder.find(root, R.id.credentialEt) as PepperEditText?)?.let { credentialEditText ->
                missingId = R.id.credentialEtLayout
                (ChildViewFinder.find(root, R.id.credentialEtLayout) as PepperTextInputLayout?)?.let { credentialLayout ->
                    missingId = R.id.firstNameEt
                    (ChildViewFinder.find(root, R.id.firstNameEt) as PepperEditText?)?.let { firstNameEditText ->
                        missingId = R.id.firstNameEtLayout
                        (ChildViewFinder.find(root, R.id.firstNameEtLayout) as PepperTextInputLayout?)?.let { firstNameLayout ->
                            missingId = R.id.incGdprLayout
                            (ChildViewFinder.find(root, R.id.incGdprLayout) as View?)?.let { gdprView ->
                                val gdprBinding = LayoutGdprBinding.bind(gdprView)
                                // missingId always holds only the latest lookup. For example, if
                                // every view up to firstNameEtLayout and the GDPR include is found
                                // but lastNameEt is not, the let chain stops here and the error
                                // names lastNameEt.
                                missingId = R.id.lastNameEt
                                (ChildViewFinder.find(root, R.id.lastNameEt) as PepperEditText?)?.let { lastNameEditText ->
                                    missingId = R.id.lastNameEtLayout
                                    (ChildViewFinder.find(root, R.id.lastNameEtLayout) as PepperTextInputLayout?)?.let { lastNameLayout ->
                                        missingId = R.id.passwordEt
                                        (ChildViewFinder.find(root, R.id.passwordEt) as PepperEditText?)?.let { passwordEditText ->
                                            missingId = R.id.passwordEtLayout
                                            (ChildViewFinder.find(root, R.id.passwordEtLayout) as PepperTextInputLayout?)?.let { passwordLayout ->
                                                missingId = R.id.refCodeEt
                                                (ChildViewFinder.find(root, R.id.refCodeEt) as PepperEditText?)?.let { refCodeEditText ->
                                                    missingId = R.id.refCodeEtLayout
                                                    (ChildViewFinder.find(root, R.id.refCodeEtLayout) as PepperTextInputLayout?)?.let { refCodeLayout ->
                                                        missingId = R.id.repeatPasswordEt
                                                        (ChildViewFinder.find(root, R.id.repeatPasswordEt) as PepperEditText?)?.let { repeatPasswordEditText ->
                                                            missingId = R.id.repeatPasswordEtLayout
                                                            (ChildViewFinder.find(root, R.id.repeatPasswordEtLayout) as PepperTextInputLayout?)?.let { repeatPasswordLayout ->
                                                                missingId = R.id.submitBtn
                                                                (ChildViewFinder.find(root, R.id.submitBtn) as PepperButton?)?.let { submitButton ->
                                                                    missingId = R.id.submitHelper
                                                                    (ChildViewFinder.find(root, R.id.submitHelper) as View?)?.let { submitHelper ->
                                                                        return FragmentSignUpBinding(
                                                                            rootLayout,
                                                                            scrollView,
                                                                            credentialEditText,
                                                                            credentialLayout,
                                                                            firstNameEditText,
                                                                            firstNameLayout,
                                                                            gdprBinding,
                                                                            lastNameEditText,
                                                                            lastNameLayout,
                                                                            passwordEditText,
                                                                            passwordLayout,
                                                                            refCodeEditText,
                                                                            refCodeLayout,
                                                                            repeatPasswordEditText,
                                                                            repeatPasswordLayout,
                                                                            submitButton,
                                                                            submitHelper
                                                                        )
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
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its full package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
