@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls [ModificationTypeScreen] again with the captured renderable when its scope recomposes.
 */
class ContentLambda18(
    val renderable: Renderable,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ModificationTypeScreen(renderable, composer, updateChangedFlags(changed or 1))
    }
}
