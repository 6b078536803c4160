/*
 * Composable function object that draws a basal card from the default sample values.
 */
package app.ui

import androidx.compose.runtime.Composer

object BasalPreview : (Composer, Int) -> Unit {
  @JvmStatic
  fun doNothing(): Unit = Unit

  override fun invoke(composer: Composer, changed: Int) {
    // When the composer allows skipping, the card is not drawn again.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      BasalCardKt.BasalCard(null, BasalSamples.DEFAULT, "", BasalCardClick(), composer, 3456, 1)
    }
  }
}
