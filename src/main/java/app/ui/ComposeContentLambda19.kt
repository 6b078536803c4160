/*
 * Stores Screen's arguments so the call can run later as a (Composer, Int) lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda19(val item: ItemInfo, val onCancel: () -> Unit, val onConfirm: () -> Unit, val vLeft: Int, val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are not used. The stored changed mask gets its lowest bit set
        // and goes through updateChangedFlags.
        Screen(
            model = item, onCancel = onCancel, onConfirm = onConfirm, propagatedVerticalInsetsLeft = vLeft, composer = composer, changed = updateChangedFlags(changed or 1)
        )
    }
}
