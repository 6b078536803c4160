/*
 * Holds one content card's arguments so Compose can call the card again as a restart lambda that
 * takes a composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentCardRecomposeLambda(
    val strings: ConnectionStrings,
    val style: ScreenStyle,
    val time24HourFormat: Boolean,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  // Recomposes the card with the captured arguments and changed flags.
  override fun invoke(composer: Composer, unusedFlags: Int) {
    // ORs 1 into the captured changed mask and ignores the Int passed to invoke, so every restart
    // reuses the same captured flags.
    ContentCard.showCard(strings, style, time24HourFormat, composer, updateChangedFlags(changed or 1))
  }
}
