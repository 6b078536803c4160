@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda25(
    private val temperatureUnit: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the composable with the lowest changed flag forced on
    override fun invoke(composer: Composer, force: Int) {
        GlucoseStateSaver.saveState(temperatureUnit, composer, updateChangedFlags(changed or 1))
    }
}
