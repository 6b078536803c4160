/*
 * Shows an action button with a fixed resource label that calls onAction when clicked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun AlertActionContent(onAction: () -> Unit) {
    ActionButton(
        text = stringResource(ResourceIds79.resId2132017168),
        onClick = onAction
    )
}
