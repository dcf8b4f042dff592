package com.elnono.tenants.tenantname.databinding

/** The bill activity's binding (activity_bill_main), under the name the activity imports. */
typealias ActivityBillMainBinding = app.ui.binding.BillMainBinding
