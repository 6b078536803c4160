/*
 * Holds TrendsScreen's arguments so the composition can call it again. The file-level suppression
 * permits the call to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel

// Re-runs TrendsScreen with the captured arguments when its scope recomposes
internal class TrendsContentLambda(
    private val thresholds: GlucoseThresholds2?,
    private val isEnabled: Boolean,
    private val viewModel: TrendsViewModel,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // The incoming int is ignored. Bit 0 is set on the captured changed flags before
        // updateChangedFlags, and defaultMask is passed through unchanged.
        TrendsScreen(thresholds, isEnabled, viewModel, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
