/*
 * Forwards the modifier, window insets, content and list wrapper unchanged to a shared insets
 * layout helper, adding nothing itself.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InsetsScreenContent(
    modifier: Modifier,
    insets: WindowInsets,
    content: () -> Unit,
    listWrapper: () -> Unit
) {
    ScreenHelpers2.InsetsContent(modifier, insets, content, listWrapper)
}
