/*
 * Suppressing visibility errors lets this file call Compose runtime internals such as
 * updateChangedFlags to restart ScreenContent4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ScreenContent4 with the captured arguments when its scope recomposes.
class ScreenContent4Restart(
    private val title: String,
    private val onLeft: () -> Unit,
    private val onRight: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored, and bit 0 is set on the captured changed mask to request
        // a forced recomposition.
        ScreenContent4(title, onLeft, onRight, composer, updateChangedFlags(changed or 1))
    }
}
