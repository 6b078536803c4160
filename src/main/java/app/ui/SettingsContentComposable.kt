/*
 * Shows the dex select dialog with a fixed dismissal handler.
 */
package app.ui

import androidx.compose.runtime.Composable

object SettingsContentComposable {
    @Composable
    fun invoke() {
        DexSelectDialog(onDismissRequest = ThunkFunction3())
    }
}
