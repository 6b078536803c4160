@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposeContentLambda29(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Recompose the content with the forced bit set in the caller's change flags
        TwoActionContent.render(firstAction, secondAction, composer, updateChangedFlags(changed or 1))
    }
}
