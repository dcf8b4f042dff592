// Library parts of app/checkout4/ModifierFactory.kt, moved here unchanged: kinds 0 to 5 and
// composeModifier, compiled Compose internals (text layout measuring, the magnifier modifier,
// layout and composer plumbing) written against minified library classes (m0.*, t.*, p1.*, j2.*,
// x0.*, ...). Only compiled Compose code builds them, so this file cannot compile; it is listed
// in the "# cannot compile" section of build/not-yet-built.txt (see README). The project's kind
// (the product details' add-to-basket label) stays in ModifierFactory.
package app.checkout4

import androidx.compose.ui.platform.h1_2
import com.google.android.gms.internal.measurement.l3_2

/**
 * Picks one of six behaviours by kind, each reading its three arguments by casting them and
 * returning a value. Kind 4 also reads the captured state, kinds 0, 1 and 5 read it directly, and
 * kinds 2 and 3 read it through composeModifier. Kinds 2 and 3 share one path into
 * composeModifier, which branches on kind again: kind 2 keeps a d0.e2_2 whose f field it
 * recomputes when its inputs change, and kind 3 builds a MagnifierLambda. In composeModifier, each
 * cached value sits between a j0 call and a u(false) call, and the calls must stay paired in that
 * order. Kinds outside 0 to 5 return Unit.
 */
internal class ModifierFactoryLibraryParts(
    private val kind: Int,
    private val state: Any
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Every branch casts its arguments to fixed types, so a caller passing the wrong kind of
        // object gets a ClassCastException rather than a fallback.
        when (kind) {
            0 -> {
                first as t.i1_2
                val composer = second as m0.z_2
                (third as Number).toInt()
                composer.j0(438406499)
                // Kind 0 returns the captured state unchanged, only after the j0 call and before
                // the matching u(false).
                val transitionObserverWithLogging = state as t.b0_2
                composer.u(false)
                return transitionObserverWithLogging
            }
            1 -> {
                val scope = first as p1.j0_2
                val measurable = second as p1.f0_2
                // The incoming constraints are the field a of the third argument; they stay the
                // base that the new constraints are derived from.
                val constraints = (third as j2.a_2).a
                androidx.compose.foundation.layout.e_2.a(x0.i_2.a, Float.NaN, Float.NaN)
                val size = (state as d0.e2_2).f
                // The first size value is the Long's upper 32 bits: a size of (120 shl 32) or 40
                // gives 120. It goes to l3_2.g with the constraints' j and h values, and the
                // second value goes with i and g.
                val newConstraints = j2.a_2.a(
                    constraints,
                    l3_2.g((size shr 32).toInt(), j2.a_2.j(constraints), j2.a_2.h(constraints)),
                    0,
                    l3_2.g(j2.i_2.b(size), j2.a_2.i(constraints), j2.a_2.g(constraints)),
                    0,
                    10
                )
                // The child is measured once with the derived constraints, and its c and d become
                // the result's width and height; PlacementLambda kind 7 places it.
                val placeable = measurable.b(newConstraints)
                val width2 = placeable.c
                val height2 = placeable.d
                return scope.N(
                    width2,
                    height2,
                    emptyMap(),
                    PlacementLambda(7, placeable)
                )
            }
            // Kinds 2 and 3 are identical here; the difference lies in composeModifier, which
            // branches on kind again.
            2 -> {
                val modifier = first as x0.l_2
                val composer = second as m0.i_2
                (third as Number).toInt()
                return composeModifier(modifier, composer)
            }
            3 -> {
                val modifier = first as x0.l_2
                val composer = second as m0.i_2
                (third as Number).toInt()
                return composeModifier(modifier, composer)
            }
            4 -> {
                first as x.b1_2
                val composer = second as m0.i_2
                val n = third as Number
                // The mask keeps only some bits. For example, n = 16 gives 16 and can skip. n = 17
                // gives 17 and draws. When the check holds and H() is true, d0() replaces the
                // drawing.
                if ((n.toInt() and 81) == 16) {
                    val composer2 = composer as m0.z_2
                    if (composer2.H()) {
                        composer2.d0()
                        return Unit
                    }
                }
                // The captured state must be a String; it is the only non-default input, all other
                // arguments are null, zero or false.
                g0.q5_2.b(
                    state as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return Unit
            }
            5 -> {
                val holder = first as m0.t2_2
                val updater = holder.a
                val composer = second as m0.i_2
                (third as Number).toInt()
                val composer2 = composer as m0.z_2
                // The key hash is read before the state is cast, and it is compared with the value
                // K() yields below.
                val keyHash = composer2.N
                val modifier = state as x0.l_2
                val modifier2 = g9.m_2.B(composer, modifier)
                val composer3 = updater as m0.z_2
                composer3.j0(509942095)
                val measurePolicy = r1.i_2.c
                kotlin.jvm.internal.l_2.W(updater, modifier2, measurePolicy)
                val setDensity = r1.i_2.f
                // s runs when M is set or the stored value differs from the key hash, so an
                // unchanged hash skips it.
                if (composer3.M || composer3.K() != keyHash) {
                    r1.c_2.s(keyHash, composer3, keyHash, setDensity)
                }
                composer3.u(false)
                return Unit
            }
            else -> return Unit
        }
    }

    fun composeModifier(
        modifier: x0.l_2,
        currentComposer: m0.i_2
    ): x0.l_2 {
        // The marker is compared by identity, so an unfilled slot is told apart from any stored
        // value, including null.
        val empty = no.a_2.o
        when (kind) {
            2 -> {
                val composer = currentComposer as m0.z_2
                composer.j0(1582736677)
                val density = composer.m(h1_2.e) as j2.b_2
                val resolver = composer.m(h1_2.h) as c2.r_2
                val layoutDirection = composer.m(h1_2.k) as j2.j_2
                val state = this.state as x1.c0_2
                composer.j0(511388516)
                // The resolved state is rebuilt when state or layoutDirection changed, or the slot
                // still holds the marker.
                val changed = composer.g(state) or composer.g(layoutDirection)
                var obj = composer.K()
                if (changed || obj === empty) {
                    obj = g9.m_2.F(state, layoutDirection)
                    composer.w0(obj)
                }
                composer.u(false)
                val resolved = obj as x1.c0_2
                composer.j0(511388516)
                val changed2 = composer.g(resolver) or composer.g(resolved)
                obj = composer.K()
                if (changed2 || obj === empty) {
                    val spanStyle = resolved.a
                    val font = spanStyle.f
                    // Missing span parts fall back: weight to c2.d0_2.o, style to 0, synthesis to
                    // 1.
                    val weight = spanStyle.c ?: c2.d0_2.o
                    val style = spanStyle.d?.a ?: 0
                    val synthesis = spanStyle.e?.a ?: 1
                    obj = (resolver as c2.t_2).b(font, weight, style, synthesis)
                    composer.w0(obj)
                }
                composer.u(false)
                val result = obj as m0.q3_2
                composer.j0(-492369756)
                obj = composer.K()
                // This slot is filled only once; later passes update the same object in place
                // below.
                if (obj === empty) {
                    obj = d0.e2_2(
                        layoutDirection,
                        density,
                        resolver,
                        state,
                        result.value
                    )
                    composer.w0(obj)
                }
                composer.u(false)
                val state3 = obj as d0.e2_2
                val value = result.value
                // If any of the five inputs differs, all five fields are reassigned together and f
                // is recomputed, keeping f in step with them.
                if (layoutDirection !== state3.a || density != state3.b || resolver != state3.c ||
                    resolved != state3.d || value != state3.e
                ) {
                    state3.a = layoutDirection
                    state3.b = density
                    state3.c = resolver
                    state3.d = resolved
                    state3.e = value
                    state3.f = d0.q1_2.a(resolved, density, resolver, d0.q1_2.a, 1)
                }
                // The returned modifier wraps x0.i_2.a with a ModifierFactory of kind 1 holding
                // the cached state3.
                val state5 = androidx.compose.ui.layout.a_2.k(x0.i_2.a, ModifierFactory(1, state3))
                composer.u(false)
                return state5
            }
            else -> {
                // Only kind 3 reaches this branch, since invoke calls composeModifier for kinds 2
                // and 3 alone.
                val composer2 = currentComposer as m0.z_2
                composer2.j0(1980580247)
                val platformContext = composer2.m(h1_2.e) as j2.b_2
                composer2.j0(-492369756)
                var lotUxPx = composer2.K()
                // The slot starts once from j2.i_2(0L) and is reused on every later pass.
                if (lotUxPx === empty) {
                    lotUxPx = f6.a_2.Z0(j2.i_2(0L))
                    composer2.w0(lotUxPx)
                }
                composer2.u(false)
                val keyboardHeightPx = lotUxPx as m0.j1_2
                val lotUxPx3 = u.q0_2(state as f0.w_2, 5, keyboardHeightPx)
                composer2.j0(511388516)
                val changed5 = composer2.g(keyboardHeightPx) or composer2.g(platformContext)
                var obj3 = composer2.K()
                // obj3 is rebuilt when either of its two inputs changed or the slot is unfilled.
                if (changed5 || obj3 === empty) {
                    obj3 = f0.z_2(
                        platformContext,
                        keyboardHeightPx,
                        1
                    )
                    composer2.w0(obj3)
                }
                composer2.u(false)
                val result = obj3 as Function1<Any, Any>
                val lotUxPx6 = f0.p_2.a
                // The MagnifierLambda gets lotUxPx3, kind 3 and the cached function, and g9.m_2.r
                // attaches it to the incoming modifier.
                val magnifier = MagnifierLambda(
                    lotUxPx3,
                    3,
                    result
                )
                val composed = g9.m_2.r(
                    modifier,
                    androidx.compose.ui.platform.k0_2.p,
                    magnifier
                )
                composer2.u(false)
                return composed
            }
        }
    }
}
