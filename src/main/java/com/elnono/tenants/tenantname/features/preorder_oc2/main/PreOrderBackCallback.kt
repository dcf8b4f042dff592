package com.elnono.tenants.tenantname.features.preorder_oc2.main

import androidx.activity.OnBackPressedCallback
import app.preorder2.PreOrderNavigator

/**
 * Back on the pre-order screen: the navigator goes one screen back; on its first screen the
 * activity closes. The kind is kept as given.
 */
class PreOrderBackCallback(private val activity: PreOrderOC2Activity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!(activity.presenter as PreOrderNavigator).isAvailable()) {
            activity.finish()
        }
    }
}
