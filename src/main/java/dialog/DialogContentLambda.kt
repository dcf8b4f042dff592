/*
 * Runs as a two-argument content function. If the masked changed value equals 2 and H() returns
 * true, it calls only d0(). Otherwise it calls n9.b_2.a with an n_2 built from permissionsHelper.
 * It then passes a thunk from wc.f_2.Q, which wraps bypassKey, to e3.i_2.a together with the
 * stored dialog value and back-stack entry.
 */
package dialog

import androidx.navigation.compose.DialogNavigator
import h4.j_2
import kotlin.jvm.internal.Lambda
import m0.z_2
import app.checkout4.n_2
import u0.d_2
import u0.i_2
import v.a0_2

class DialogContentLambda(
    val dialogByteModuleBranchA: j_2,
    backStackEntry: i_2,
    val permissionsHelper: DialogNavigator,
    val bypassKey: Content,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * The entry is accepted as i_2 but stored as d_2, so only its d_2 view is kept and passed to
     * e3.i_2.a.
     */
    val backStackEntry: d_2 = backStackEntry

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val restartGroup = p1 as m0.i_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (restartGroup as z_2).H()) {
            restartGroup.d0()
        } else {
            n9.b_2.a(
                dialogByteModuleBranchA,
                n_2(
                    this.permissionsHelper,
                    25,
                    dialogByteModuleBranchA,
                ),
                restartGroup,
            )
            wc.f_2.Q(
                restartGroup,
                -497631156,
                a0_2(
                    this.bypassKey,
                    7,
                    dialogByteModuleBranchA,
                ),
            ).let { thunk ->
                e3.i_2.a(
                    this.dialogByteModuleBranchA,
                    this.backStackEntry,
                    thunk,
                    restartGroup,
                    456,
                )
            }
        }
    }
}
