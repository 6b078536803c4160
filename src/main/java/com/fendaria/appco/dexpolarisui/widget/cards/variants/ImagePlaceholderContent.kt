/*
 * Stores a modifier, a photo URI, a test tag and a close callback, and renders ImagePlaceholder
 * with them when it is invoked as composable content.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ImagePlaceholderContent(
  private val modifier: Modifier,
  private val photoUri: Uri,
  private val testTag: String,
  private val onClose: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ImagePlaceholder(
      modifier = modifier,
      photoUri = photoUri,
      testTag = testTag,
      onClose = onClose
    )
  }
}
