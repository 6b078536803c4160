/*
 * Renders PenDoseScreens.DoseTopAppBar with the content lambda held at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

class RetainedContentLambda(private val content: () -> Unit) {
    @Composable
    fun invoke() {
        PenDoseScreens.DoseTopAppBar(content = content)
    }
}
