/*
 * Captures DialogScreen's five callbacks, its message and its changed flags, so that a Composer
 * can call the screen again later as a (Composer, Int) function. The suppressions allow access to
 * the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DialogScreenLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    private val quaternaryAction: () -> Unit,
    private val closeAction: () -> Unit,
    private val message: TextHolder,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    // Restarts DialogScreen with the captured changed flags
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. Only the captured flags, with bit 1 set, go
        // through updateChangedFlags, so flags 4 becomes updateChangedFlags(5).
        DialogScreen(
            primaryAction,
            secondaryAction,
            tertiaryAction,
            quaternaryAction,
            closeAction,
            message,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
