/*
 * Restart block for a composable: given a composer, it draws the health connection strings again
 * with the modifier, collection, state and flags it captured, and the suppression lets it call the
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection

class HealthStringsContentLambda(
    val modifier: Modifier,
    val collection: HealthConnectionStringCollection,
    val state: HealthConnectState,
    val changedFlags: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the captured flags before they are passed on.
        StartCardHost.DrawHealthStrings(
            modifier = modifier,
            collection = collection,
            state = state,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            flags = flags,
        )
    }
}
