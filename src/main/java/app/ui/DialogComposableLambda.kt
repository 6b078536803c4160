/*
 * Composable wrapper that passes the title, subtitle, modifier, detail, label and click handler to
 * render in the same order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DialogComposableLambda(
    title: String,
    subtitle: String,
    modifier: Modifier,
    detail: String,
    label: String,
    onClick: () -> Unit,
) {
    render(title, subtitle, modifier, detail, label, onClick)
}
