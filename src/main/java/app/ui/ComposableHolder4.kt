/*
 * Exposes a composable lambda through a singleton, copying ComposableContent2.content when the
 * object first initializes.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder4 {
    val content: @Composable () -> Unit = ComposableContent2.content
}
