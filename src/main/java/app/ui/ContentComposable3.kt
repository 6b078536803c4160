/*
 * Composable that shows the settings-import confirm dialog, passing new LoadSupplier, ValueThunk
 * and BooleanResultAction objects as its show, dismiss and confirm arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentComposable3 {
    @Composable
    operator fun invoke() {
        SettingsImportComposables.showConfirmDialog(
            show = LoadSupplier(),
            onDismiss = ValueThunk(),
            onConfirm = BooleanResultAction()
        )
    }

    @JvmStatic
    fun onValue(it: Boolean) {}

    @JvmStatic
    fun onConfirm() {}

    @JvmStatic
    fun onDismiss() {}
}
