@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that runs `RecomposedContent` again with the captured changed flags.
 */
class ComposableRecomposeLambda(
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        RecomposedContent(composer, updateChangedFlags(changed or 1))
    }
}
