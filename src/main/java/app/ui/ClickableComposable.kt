@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ClickableComposable(
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Restarts CloseButton with the caller's flags, forcing the lowest "changed" bit on
        CloseButton(onClick, p1, updateChangedFlags(changed or 1))
    }
}
