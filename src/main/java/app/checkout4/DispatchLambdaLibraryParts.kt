// Library parts of app/checkout4/DispatchLambda.kt, moved here unchanged: kinds 4 to 6 (Compose
// runtime snapshot internals through minified classes g0.*, v0.*) and kinds 8 and 9 (the
// view-binding interop that reads a binding from the library's binding_reference view tag). Only
// compiled library code builds them and they call minified or private library API, so this file
// cannot compile; it is listed in the "# cannot compile" section of build/not-yet-built.txt (see
// README). The project's kinds (10, and the pass-through of any other kind) stay in
// DispatchLambda.
package app.checkout4

import android.view.View
import androidx.viewbinding.ViewBinding
import com.elnono.tenants.itsu.R

internal class DispatchLambdaLibraryParts(
    val callback: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    fun onViewBound(view: View) {
        when (kind) {
            // The binding comes from the view's tag. A view without that tag fails the cast.
            8 -> callback(view.getTag(R.id.binding_reference) as ViewBinding)
            else -> callback(view.getTag(R.id.binding_reference) as ViewBinding)
        }
    }

    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> g0.p1_2(arg as g0.q1_2, callback)
        5 -> {
            // The counter is read and incremented inside one lock, so calls through here get
            // distinct ids.
            val id = synchronized(v0.o_2.b) { v0.o_2.d++ }
            v0.g_2(id, arg as v0.n_2, callback)
        }
        6 -> {
            val snapshot = callback(arg as v0.n_2) as v0.i_2
            // This takes the same lock as the id counter, so the update is not interleaved with id
            // allocation.
            synchronized(v0.o_2.b) {
                v0.o_2.c = v0.o_2.c.q(snapshot.d())
            }
            snapshot
        }
        8 -> onViewBound(arg as View)
        9 -> onViewBound(arg as View)
        else -> arg
    }
}
