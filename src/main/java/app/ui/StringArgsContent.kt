/*
 * Captures four strings and a modifier so invoking the instance in a composition forwards them, in
 * order, to ListDialogBuilder.showItem.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StringArgsContent(
    val title: String,
    val subtitle: String,
    val hint: String,
    val value: String,
    val modifier: Modifier,
) {
    @Composable operator fun invoke() {
        ListDialogBuilder.showItem(title, subtitle, hint, value, modifier)
    }
}
