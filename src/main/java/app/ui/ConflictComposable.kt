/*
 * Holds a title, message and modifier so a later composable call renders them through
 * ComposableHelper.ConflictItem.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConflictComposable(val title: String, val message: String, val modifier: Modifier) {
    @Composable operator fun invoke() {
        ComposableHelper.ConflictItem(title, message, modifier)
    }
}
