/*
 * Shows themed content labelled with the localized action string and passes the callback through
 * unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ActionButtonContent2(
    onAction: () -> Unit
) {
    ThemedContent(stringResource(ResourceIds79.actionLabel), onAction)
}
