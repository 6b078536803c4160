/*
 * Composable entry point that renders the photo picker screen's content built for testing.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableContentLambda5 {
    @Composable
    fun invoke() = PhotoPickerScreen.contentForTesting()
}
