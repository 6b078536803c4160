/*
 * Calls SectionTitle again with the stored label, passing the stored changed flags with the lowest
 * bit set through updateChangedFlags. The Int argument to invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Vuelve a componer [SectionTitle] con la misma etiqueta.
 */
class TrendGraphContentLambda(
  val label: String,
  val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, scheduler: Int) {
    SectionTitle(label, composer, updateChangedFlags(changed or 1))
  }
}
