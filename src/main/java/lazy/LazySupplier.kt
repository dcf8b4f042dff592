/*
 * Returns owner.compute() for kind 0 and the owner itself for any other kind.
 */
package lazy

import kotlin.jvm.internal.Lambda

        class LazySupplier(
            val owner: PreOrderView,
            val kind: Int,
        ) : Lambda<Any?>(0), () -> Any? {
            override fun invoke(): Any? =
                when (kind) {
                    0 -> owner.compute()
                    else -> owner
                }
        }
