/*
 * Restart lambda that re-runs MediaControlsBase.HealthConnectionContent with the arguments
 * captured at construction; the file-level suppression lets it call Compose's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection

/**
 * Recomposition lambda that re-invokes [MediaControlsBase.HealthConnectionContent] with the captured arguments.
 */
internal class HealthConnectionScreenLambda(
    private val modifier: Modifier,
    private val collection: HealthConnectionStringCollection,
    private val state: HealthConnectState2,
    private val function: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // It ignores the incoming flags and passes the captured changed mask with its lowest bit
        // set, through updateChangedFlags, while defaults stays unchanged so originally defaulted
        // parameters stay defaulted.
        MediaControlsBase.HealthConnectionContent(
            modifier,
            collection,
            state,
            function,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
