package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content that shows the import settings unsuccessful screen.
 */
object PlaceholderComposable {

    val content: @Composable () -> Unit = {
        ComposeScreens3.ImportSettingsUnsuccessfulScreen(
            onDismiss = {
            }
        )
    }
}
