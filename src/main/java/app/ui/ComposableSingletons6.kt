/*
 * Keeps one shared composable lambda that renders TitleComposable.Content, created once in this
 * object rather than on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons6 {
    val contentLambda = composableLambdaInstance(744492821, false, @Composable { TitleComposable.Content() })
}
