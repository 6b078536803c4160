/*
 * Wraps a DataCard call as a composable lambda that holds its arguments and changed flags until
 * invoked. The suppression lets this file call updateChangedFlags, which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableCall internal constructor(
    private val connectionStrings: ConnectionStrings,
    private val mealLogEntry: MealLogEntry,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored flags with the lowest bit set, not the incoming changed value.
        ComposeScreens7.DataCard(
            connectionStrings,
            mealLogEntry,
            enabled,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
