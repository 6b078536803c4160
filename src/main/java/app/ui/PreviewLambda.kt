/*
 * Supplies preview content as a function object that either skips its group, when Compose allows
 * it, or renders PreviewScreens.Preview.
 */
package app.ui

import androidx.compose.runtime.Composer

object PreviewLambda : Function2<Composer, Int, Unit> {
  @JvmStatic
  fun noOp(): Unit = Unit

  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Skips recomposition when nothing relevant has changed
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Builds a new PreviewModel on every call that is not skipped.
      PreviewScreens.Preview(PreviewModel(), composer, 6)
    }
  }
}
