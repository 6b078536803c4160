/*
 * Recompose callback that holds the captured arguments of InsulinConfirmationScreen and calls it
 * again with them, taking the Composer from the first parameter and ignoring the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SettingsContentLambda2(
    val `$tmp2_rcvr`: WrappedValue2,
    val `$tmp3_safe_receiver`: Function1<String, Unit>,
    val `$tmp5_safe_receiver`: Function0<Unit>,
    val `$modifier`: Modifier,
    val `$$dirty`: Int,
    val `$$dirty1`: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // p1 must be a Composer or the cast throws; the first dirty mask gets the force bit set,
        // while the second is passed unchanged.
        PumpUiModelUtilsKt.InsulinConfirmationScreen(
            this.`$tmp2_rcvr`,
            this.`$tmp3_safe_receiver`,
            this.`$tmp5_safe_receiver`,
            this.`$modifier`,
            p1 as Composer,
            updateChangedFlags(this.`$$dirty` or 1),
            this.`$$dirty1`
        )
    }
}
