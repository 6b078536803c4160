/*
 * Reruns the insulin type selector composable when Compose restarts its scope, passing the
 * arguments captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * Restart lambda that calls InsulinTypeSelector again with the captured arguments and flags.
 */
class InsulinTypeSelectorLambda(
    val state: BtoEventsTextState,
    val onClick: Function0<Unit>,
    val changed: Int,
    val type: BtoInsulinType,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Setting bit 0 of the flags forces the rerun instead of a skip, and the incoming force
        // value is not read.
        InsulinTypeSelector(state, onClick, changed, type, composer, updateChangedFlags(changedFlags or 1))
    }
}
