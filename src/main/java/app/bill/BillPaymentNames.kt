package app.bill

import com.elnono.tenants.tenantname.data.model.RetryCanceledException

/** The failure that made the retry stop, under the name the payment callback reads it by. */
internal val RetryCanceledException.error: Throwable? get() = cause
