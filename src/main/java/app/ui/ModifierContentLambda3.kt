/*
 * Restart lambda that recomposes GetToKnowYourAppScreens.ErrorCloseButton with its captured
 * arguments; the file-level suppressions permit calling updateChangedFlags from outside the
 * Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda3(
  private val modifier: Modifier,
  private val index: Int,
  private val text: String,
  private val enabled: Boolean,
  private val onClick: () -> Unit,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    GetToKnowYourAppScreens.ErrorCloseButton(modifier, index, text, enabled, onClick, composer,
        updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
