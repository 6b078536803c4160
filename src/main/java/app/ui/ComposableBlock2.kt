/*
 * Adapts SettingsScreens.TopBarScreen into a function of a Composer and an Int, passing on the
 * stored lambdas and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableBlock(
    val data: () -> Unit,
    val onOptionSelected: (item: Any?) -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
         // The lowest bit is set in the stored flags before updateChangedFlags, and p2 is ignored.
         SettingsScreens.TopBarScreen(data, onOptionSelected, p1, updateChangedFlags(0x1 .or(changed)))
    }
}
