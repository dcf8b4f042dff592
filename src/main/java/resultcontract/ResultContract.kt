package resultcontract

/** An activity result contract (AndroidX Activity). */
typealias ResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
