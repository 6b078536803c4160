/*
 * Composable content that captures an Int and label, passing both to GlucoseListContent.ShowLabel
 * whenever it is composed.
 */
package app.ui

import androidx.compose.runtime.Composable

public class StringContentLambda2 : @Composable () -> Unit {
  private val value: Int

  private val label: String

  public constructor(value: Int, label: String) {
    this.value = value
    this.label = label
  }

  @Composable
  override public fun invoke() {
    GlucoseListContent.ShowLabel(value, label)
  }
}
