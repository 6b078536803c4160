/*
 * Wraps a BtoEventsText call and its arguments as a two-argument function, so the Compose runtime
 * can run that call again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

class ComposeContentLambda34(
    val itemInfo: BtoEventsTextState,
    val config: ConfigRecord2,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments on recomposition.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is not used; the stored changed value with its lowest bit set
        // goes through updateChangedFlags instead.
        BtoEventsText(itemInfo, config, composer, updateChangedFlags(changed or 1))
    }
}
