/*
 * Wraps a WaveformState so that invoking it renders GlucoseRangeChart.GraphBody for it.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ContentLambda32(private val content: WaveformState) {
  @Composable
  fun invoke() {
    GlucoseRangeChart.GraphBody(content)
  }

}
