/*
 * Captures back and menu actions plus changed flags, and on invocation re-runs
 * HealthSystemsTopAppBarSlots with them and the given Composer, so the top bar can be recomposed
 * with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restarts the top app bar composition with the captured actions. */
class ScreenContentLambda32(
    @JvmField val backAction: () -> Unit,
    @JvmField val menuAction: () -> Unit,
    @JvmField val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(modifier: Composer, slotTable: Int) {
        HealthSystemsTopAppBarSlots(
            backAction,
            menuAction,
            modifier,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
