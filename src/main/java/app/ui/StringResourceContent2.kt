/*
 * Renders a notice button whose label comes from a string resource, passing the caller's onDismiss
 * callback through to it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun StringResourceContent2(onDismiss: () -> Unit) {
    NoticeComposables.NoticeButton(
        label = stringResource(id = ResourceIds79.noticeButtonLabel),
        onDismiss = onDismiss
    )
}
