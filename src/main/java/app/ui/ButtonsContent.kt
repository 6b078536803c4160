@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ButtonsContent(
    val onLearnMoreIcgClicked: () -> Unit,
    val onButtonClicked: () -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // Re-invokes the buttons with the captured change flags, forcing the lowest bit.
        EventDetailsButtons(onLearnMoreIcgClicked, onButtonClicked, composer, updateChangedFlags(changed or 1))
    }
}
