/*
 * Compose restart callback for AppScreens.ActionScreen: when the runtime invokes it, it calls
 * ActionScreen again with the primary and secondary actions captured at construction and a
 * composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes AppScreens.ActionScreen with the captured arguments.
class DualActionComposableWithArgLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored mask, with its lowest bit set and passed through updateChangedFlags, replaces
        // the changedFlags argument.
        AppScreens.ActionScreen(primaryAction, secondaryAction, composer, updateChangedFlags(changed or 1))
    }
}
