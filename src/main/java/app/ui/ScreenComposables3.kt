/*
 * Holds seven composable lambdas, each rendering a single composable; as object properties they
 * are created once and reused as the same instances.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenComposables3 {
    val confirmDoseLambda: @Composable () -> Unit = { StatusHighContent() }
    val statusInRangeContent: @Composable () -> Unit = @Composable { StatusInRangeColorComposable() }
    val iconContent: @Composable () -> Unit = @Composable { IconContentLambda() }
    val statusLowContent: @Composable () -> Unit = @Composable { StatusLowColorContent() }
    val previewContent: @Composable () -> Unit = @Composable { PreviewContent4() }
    val screenPreview: @Composable () -> Unit = @Composable { ScreenPreview() }
    val spacedContent: @Composable () -> Unit = @Composable { SpacedContent() }
}
