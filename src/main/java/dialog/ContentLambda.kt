/*
 * The untyped two-argument call is cast and forwarded to the typed invoke, which passes key,
 * content and the composer to e3.i_2.b with flags adjusted by kind.
 */
package dialog

import kotlin.jvm.internal.Lambda
import m0.z_2
import u0.d_2

class ContentLambda(
            val key: d_2,
            val content: (m0.i_2, Int) -> Unit,
            val flags: Int,
            val kind: Int,
        ) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
            override fun invoke(
                p1: Any?,
                p2: Any?,
            ) {
                invoke(p1 as m0.i_2, (p2 as Number).toInt())
            }

            fun invoke(
                composer: m0.i_2,
                changed: Int,
            ) {
                when (kind) {
                    0 -> {
                        // For kind 0, if changed and 0xb equals 2 and H() on the composer returns
                        // true, only d0() runs. Otherwise flags of 0x80, for example, becomes
                        // ((0x80 shr 3) and 0x70) or 8 = 0x18. Other kinds only set the lowest bit
                        // of flags.
                        if ((changed and 0xb) == 2) {
                            val composerImpl = composer as z_2
                            if (composerImpl.H()) {
                                composerImpl.d0()
                                return
                            }
                        }
                        e3.i_2.b(key, content, composer, flags shr 3 and 0x70 or 8)
                    }
                    else -> e3.i_2.b(key, content, composer, flags or 1)
                }
            }
        }
