package app.ui

import androidx.compose.runtime.Composer

object ComposableSkipLambda : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips the group when no inputs changed and the composer allows skipping
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
