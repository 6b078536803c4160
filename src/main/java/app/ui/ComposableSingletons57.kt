/*
 * Holds one shared composable lambda, created once, that renders SampleContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons57 {
  val content: @Composable () -> Unit = { SampleContent() }
}
