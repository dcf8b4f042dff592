// Library parts of app/checkout4/AlgorithmParams.kt, moved here unchanged: kind 0, Compose's
// offset-animation placement through the minified placement scope (p1.t0_2, p1.u0_2, j2.g_2).
// Only compiled Compose code builds it and it calls minified library API, so this file cannot
// compile; it is listed in the "# cannot compile" section of build/not-yet-built.txt (see
// README). The project's kind (the Google Pay payment request) stays in AlgorithmParams.
package app.checkout4

internal class AlgorithmParamsLibraryParts(
    private val owner: Any,
    private val sessionId: Any,
    private val argument: Long,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = input as p1.t0_2
                val modifier = owner as OffsetAnimationModifier
                val animation = modifier.offsetAnimation
                val targetOffset = TargetOffsetLambda(modifier, argument, 0)
                val offset = animation.a(modifier.transitionSpec, targetOffset)

                p1.t0_2.h(scope, sessionId as p1.u0_2, (offset.value as j2.g_2).a)
                return Unit
            }
            else -> return Unit
        }
    }
}
