/*
 * Captures the arguments of a ReportSettingsContent call so that Compose can run it again as a
 * restart lambda, passing the same state, callback, modifier and defaults on each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ReportsSettingsContentLambda(
    val state: ReportSettingsState,
    val onChanged: (OnboardingMarker) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    // Restarts the content composition with the captured arguments.
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 sets the lowest changed bit, which Compose treats as a forced recomposition;
        // the force parameter is not read.
        ReportSettingsContent(state, onChanged, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
