/*
 * Composable that forwards its two callbacks and three strings unchanged to
 * StringDecoder3.ShowDialog, passing onDismiss by name.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposeDialogContent(
    onClick: () -> Unit,
    onSelect: (Any?) -> Unit,
    title: String,
    subtitle: String,
    message: String,
    onDismiss: () -> Unit
) {

    StringDecoder3.ShowDialog(
        onClick,
        onSelect,
        title,
        subtitle,
        message,
        onDismiss = onDismiss,
    )
}
