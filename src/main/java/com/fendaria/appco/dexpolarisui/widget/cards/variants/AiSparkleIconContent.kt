/*
 * Renders AiSparkleIcon with a stored test tag when it is invoked as composable content.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class AiSparkleIconContent(private val testTag: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AiSparkleIcon(testTag = testTag)
  }
}
