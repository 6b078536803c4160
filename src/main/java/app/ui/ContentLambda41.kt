/*
 * Composable content lambda that draws InsulinSheetHost with its stored dismiss and confirm
 * callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda41(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the stored flags and ignores the incoming changedFlags.
        InsulinSheetHost(onDismiss, onConfirm, composer, updateChangedFlags(changed or 1))
    }
}
