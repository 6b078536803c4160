@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeWrapper3(
    val label: TextLabel,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Forces the lowest changed bit so the screen is recomposed.
        DeviceOverviewFragment.DeviceScreen(label, composer, updateChangedFlags(changedFlags or 1))
    }
}
