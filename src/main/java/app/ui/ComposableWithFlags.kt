/*
 * Renders CalibrationContent, passing the stored lambda as its input-update callback.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWithFlags(private val content: () -> Unit) {

    @Composable
    operator fun invoke() {
        CalibrationContent(onInputUpdate = content)
    }
}
