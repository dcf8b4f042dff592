/*
 * One class holds two composable callbacks, picked by the private kind that each secondary
 * constructor sets. invoke(Any?, Any?) casts its arguments and forwards them to the typed invoke.
 * Kind 0 may return early through composer.H() and d0(). Otherwise it derives two floats from key
 * and hands them to e0_2.T under the label "FloatAnimation". It then builds a graphics-layer
 * lambda, emits a layout node and runs content with body. Kind 1 passes all its fields on to
 * key.c.
 */
package app.checkout4

internal class ContentLambda private constructor(
    private val kind: Int,
    private val key: Any?,
    private val flags: Int,
    private val style: Any?,
    private val body: Any?,
    private val content: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 reads b(), c() and d() from key, passes style to ModifierFactory and calls content
     * with body.
     */
    constructor(
        key: t.o1_2,
        flags: Int,
        style: t.b0_2,
        body: Any?,
        content: Function3<Any?, Any?, Any?, Any?>
    ) : this(0, key, flags, style, body, content)

    /**
     * Kind 1 passes its fields straight to key.c, with flags run through g9.m_2.H and bit 0 set.
     */
    constructor(
        key: t0.b_2,
        body: Any?,
        style: Any?,
        content: Any?,
        flags: Int
    ) : this(1, key, flags, style, body, content)

    override fun invoke(p1: Any?, p2: Any?) {
        when(kind) {
            0 -> invoke(p1 as m0.i_2, (p2 as Number).toInt())
            else -> invoke(p1 as m0.i_2, (p2 as Number).toInt())
        }
    }

    fun invoke(currentComposer: m0.i_2, changed: Int) {
        when(kind) {
            0 -> {
                // Only changed values where changed and 11 equals 2 can skip the work. For
                // example, changed = 2 returns after d0() when composer.H() is true, while changed
                // = 3 gives 3 and never skips.
                if ((changed and 11) == 2) {
                    val composer = currentComposer as m0.z_2
                    if (composer.H()) {
                        composer.d0()
                        return
                    }
                }
                val transition = key as t.o1_2
                val transform = ModifierFactory(0, style as t.b0_2)
                val grade = flags and 14
                val composer = currentComposer as m0.z_2
                composer.j0(-1338768149)
                val converter = t.t1_2.a

                val shifted = grade shl 3
                // grade keeps bits 1 to 3 of flags, so flags = 14 gives 14 and shifted is at most
                // 112. That value misses the masks 896, 7168 and 57344, so grade2 equals grade and
                // (grade2 shr 3) and 112 is always 0.
                val grade2 = (shifted and 57344) or ((grade and 14) or (shifted and 896) or (shifted and 7168))
                composer.j0(-142660079)
                var target = transition.b()
                composer.j0(-438678252)
                // grade3 is 1f when transition.b() equals body and 0f otherwise. target2 does the
                // same with transition.d(), so the two differ only when exactly one of them equals
                // body.
                val grade3 = if (target == body) 1.0f else 0f
                composer.u(false)

                target = transition.d()
                composer.j0(-438678252)
                val target2 = if (target == body) 1.0f else 0f
                composer.u(false)
                val transitionAnimation = kotlinx.coroutines.e0_2.T(
                    transition,
                    grade3,
                    target2,
                    transform.invoke(transition.c(), currentComposer, (grade2 shr 3) and 112) as t.b0_2,
                    converter,
                    "FloatAnimation",
                    currentComposer
                )
                composer.u(false)
                composer.u(false)

                val modifierBase = x0.i_2.a
                composer.j0(1157296644)
                val change1 = composer.g(transitionAnimation)
                var fun4 = composer.K()
                // A new GraphicsLayerLambda is built only when g reports a change or K returns the
                // no.a_2.o sentinel, and it is then passed to w0. Otherwise the value from K is
                // reused.
                if (change1 || (fun4 === no.a_2.o)) {
                    fun4 = GraphicsLayerLambda(transitionAnimation, 0)
                    composer.w0(fun4)
                }
                composer.u(false)
                // The kind 0 lambda copies the animation's current value into the e field of each
                // c1.j0_2 it receives.
                val lambdaModifier = androidx.compose.ui.graphics.a_2.l(modifierBase, fun4 as Function1<c1.y_2, Unit>)

                composer.j0(733328855)
                val layoutPolicy = x.r_2.c(p8.p_2.k, false, currentComposer)

                composer.j0(-1323940314)
                val density = composer.N
                val colorFilter = composer.p()
                val applyNode = r1.i_2.b
                val modifiedMeasurePolicy = androidx.compose.ui.layout.a_2.m(
                    lambdaModifier,
                )

                // Unless composer.a is an m0.d_2, c0() runs and a NullPointerException is thrown,
                // so nothing below executes.
                if (composer.a !is m0.d_2) {
                    wc.f_2.c0()
                    throw NullPointerException()
                }
                composer.m0()
                // When M is true, o(applyNode) is called, otherwise y0(). The W calls for
                // layoutPolicy and colorFilter that follow run in both cases.
                if (composer.M) {
                    composer.o(applyNode)
                } else {
                    composer.y0()
                }
                val cSetDensity1 = r1.i_2.e
                kotlin.jvm.internal.l_2.W(currentComposer, layoutPolicy, cSetDensity1)
                val cSetDensity2 = r1.i_2.d
                kotlin.jvm.internal.l_2.W(currentComposer, colorFilter, cSetDensity2)
                val cSetDensity3 = r1.i_2.f
                // r1.c_2.s runs only when M is true or K() differs from density.
                if (composer.M || !(composer.K() == density)) {
                    r1.c_2.s(density, composer, density, cSetDensity3)
                }
                val state = m0.t2_2(currentComposer)
                modifiedMeasurePolicy.invoke(state, currentComposer, 0)

                // content then gets (flags shr 9) and 112. For example, flags = 16384 gives 32,
                // and 32 and 112 = 32.
                composer.j0(2058660585)

                (content as Function3<Any?, Any?, Any?, Any?>).invoke(body, currentComposer, (flags shr 9) and 112)

                composer.u(false)
                composer.u(true)
                composer.u(false)
                composer.u(false)
                return
            }
            else -> {
                (key as t0.b_2).c(
                    body,
                    style,
                    content,
                    currentComposer,
                    g9.m_2.H(flags) or 1
                )
                return
            }
        }
    }
}
