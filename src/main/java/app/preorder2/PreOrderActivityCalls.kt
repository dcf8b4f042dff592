package app.preorder2

import app.base.BaseFragment
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/** The pre-order screen's presenter as the type the caller names (the journey's navigator). */
@Suppress("UNCHECKED_CAST")
fun <T> PreOrderOC2Activity.presenter(): T = presenter as T

/** The tag a journey screen is shown under in the fragment manager. */
fun BaseFragment<*, *, *>.tag(): String = fragmentTag
