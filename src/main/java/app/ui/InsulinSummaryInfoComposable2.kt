/*
 * Suppression lets this file call the internal updateChangedFlags. The class is a restart lambda
 * that captures InsulinSummaryInfo's arguments and its changed flags, so that each invoke redraws
 * the composable with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

class InsulinSummaryInfoComposable2(
    private val model: InsulinSummaryInfoViewModel?,
    private val onChanged: (Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val changed: Int,
    private val index: Int
) : (Composer, Int) -> Unit {
    // Re-runs InsulinSummaryInfo with the captured arguments when its scope recomposes
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Flags come from the captured value with bit 1 set, not from the changedFlags argument.
        InsulinSummaryInfo(model, onChanged, isEnabled, composer, updateChangedFlags(changed or 1), index)
    }

}
