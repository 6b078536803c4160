/*
 * Captures AlertScreen's arguments so that the Compose runtime can call AlertScreen again with the
 * same values when this scope restarts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AlertScreenComposable(
    private val glucoseUnit: Int,
    private val phoenixGlucoseUnit: Int,
    private val systemState: Int,
    private val alertId: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored. The stored changed flags get bit 1 set and pass through
     * updateChangedFlags before being forwarded.
     */
    override fun invoke(composer: Composer, isImportMode: Int) {
        // Restarts the composable with the captured arguments
        AlertScreen(
            glucoseUnit,
            phoenixGlucoseUnit,
            systemState,
            alertId,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
