/*
 * Composable lambda that holds settings arguments and passes them to InsulinPenSettings on every
 * invocation.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class SensorSettingsContent(
    private val enabled: Boolean,
    private val showSnackbar: Boolean,
    private val result: ConnectionStrings,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. The captured flags get their lowest bit set
        // instead, so 4 becomes 5 and 5 stays 5.
        InsulinPenSettings(
            enabled,
            showSnackbar,
            result,
            onAction,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
        )
    }
}
