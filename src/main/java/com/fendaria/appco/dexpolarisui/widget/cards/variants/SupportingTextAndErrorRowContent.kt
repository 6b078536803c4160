/*
 * Captures the arguments for SupportingTextAndErrorRow, including the byte limit, the error text
 * and the storage-limit flag, and renders that row when invoked. Every field is a fixed val, so
 * showing different values needs a new instance.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection

private class SupportingTextAndErrorRowContent(
  private val textFieldStringCollection: TextFieldStringCollection,
  private val maxByteSize: Int,
  private val isError: String,
  private val isStorageLimitReached: Boolean,
  private val testTag: String
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SupportingTextAndErrorRow(
      textFieldStringCollection = textFieldStringCollection,
      maxByteSize = maxByteSize,
      isError = isError,
      isStorageLimitReached = isStorageLimitReached,
      testTag = testTag
    )
  }
}
