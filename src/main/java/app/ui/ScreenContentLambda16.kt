/*
 * Adapts a captured content callback into a composable lambda that renders it through
 * ThemedContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenContentLambda16(
    private val content: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming mask is ignored. changed + 1 - (changed and 1) equals changed or 1, so 4
        // becomes 5 and 5 stays 5.
        ThemedContent(content, composer, updateChangedFlags(changed + 1 - (changed and 1)))
    }
}
