@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts EventCardPreview with the forced-change bit added to its flags.
class ComposableContentWrapper5(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        EventCardPreview(composer, updateChangedFlags(changed or 1))
    }
}
