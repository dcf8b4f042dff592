package app.modules

import com.dorvono.peppersdk.model.view.Module

// Kind 0 shows the loading state when a subscription starts; any other kind binds the emitted module.
class ModuleEventHandler(val host: ModuleContainer, val kind: Int) :
    Function1<Any?, Unit> {
        /**
         * Kind 0 ignores the payload.
         */
        override fun invoke(p: Any?) {
            when (kind) {
                0 -> {
                    host.setLoading(true)
                }
                else -> {
                    // A payload that is not a Module, null included, makes this cast throw.
                    host.bindModule(p as Module)
                }
            }
        }
}
