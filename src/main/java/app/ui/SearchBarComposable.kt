@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SearchBarComposable(
    private val function: Function0<Unit>,
    private val message: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    // Re-runs the screen content with the parent's changed flags marked as forced.
    override fun invoke(composer: Composer, changed: Int) {
        ScanScreens.ScreenContent(function, message, composer, updateChangedFlags(changedFlags or 1))
    }
}
