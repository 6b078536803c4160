/*
 * Holds every argument of TrendGraphBottomSheet so the sheet can be called again later with a new
 * Composer. The file-level suppression is what allows calling updateChangedFlags from the Compose
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SheetComposableLambda(private val route: AlertSettingsRoute, private val onDismiss:
    () -> Unit, private val thresholds: GlucoseThresholds2, private val isVisible: Boolean, private
    val modifier: Modifier, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
  // Restarts the sheet with the caller's flags, marked as forced recomposition
  override fun invoke(p1: Composer, p2: Int) {
    // The incoming p2 is not used; the stored changed and defaults masks are replayed instead.
    TrendGraphBottomSheet(route, onDismiss, thresholds, isVisible, modifier, p1,
        updateChangedFlags(changed or 1), defaults)
  }
}
