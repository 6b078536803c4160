/*
 * Restart lambda that calls ContentScreen again with the same confirm and dismiss callbacks,
 * setting the low bit of the saved flags to force recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda16(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val flags: Int
) :
    Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, p2: Int) {
            ComposeScreens3.ContentScreen(onConfirm, onDismiss, p1, updateChangedFlags(flags or 1))
        }

}
