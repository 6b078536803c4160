/*
 * Shows an ErrorDialog whose dismiss and error callbacks both do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object BtoOnboardingContent {
    @Composable
    fun Content() {
        ErrorDialog(
            onErrorDialogDismiss = {},
            error = { _ -> }
        )
    }
}
