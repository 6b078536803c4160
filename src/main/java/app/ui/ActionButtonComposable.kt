/*
 * Wraps ActionButtonContent.Content as a (Composer, Int) function carrying the stored id and both
 * callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ActionButtonComposable(
    private val id: String,
    private val __activityResultRegistry: () -> Unit,
    private val scope: () -> Unit,
    private val name: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores the incoming changedFlags; bit 1 is set on the stored name value instead.
        ActionButtonContent.Content(id, __activityResultRegistry, scope, composer, updateChangedFlags(name or 1))
    }
}
