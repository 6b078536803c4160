package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content that renders an [AlertActionButton].
 */
object ScreenContentLambda33 {
    @Composable
    operator fun invoke() { AlertActionButton(onClick = {  }) }
}
