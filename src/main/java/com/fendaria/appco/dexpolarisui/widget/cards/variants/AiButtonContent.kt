/*
 * Holds AiButton's text, click callback, loading flag and test tag, and renders AiButton with them
 * whenever it is invoked as composable content.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class AiButtonContent(
  private val text: String,
  private val onClick: () -> Unit,
  private val isAiLoading: Boolean,
  private val testTag: String
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AiButton(
      text = text,
      onClick = onClick,
      isAiLoading = isAiLoading,
      testTag = testTag
    )
  }
}
