@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeFlagsLambda2(
    private val flags: Int
) : (Composer, Int) -> Unit {
    // Restart lambda: runs the composable again with its flags marked as forced.
    override fun invoke(composer: Composer, changed: Int) {
        BorderedCardField(composer, updateChangedFlags(flags or 1))
    }
}
