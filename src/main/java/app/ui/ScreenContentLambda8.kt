/*
 * Rebuilds ScreenContent from the values captured at construction, passing through the Composer it
 * receives. The file-level suppression lets it reach runtime members that Kotlin visibility would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class `ScreenContentLambda$8`(
  private val `$onNavigateToAbout`: () -> Unit,
  private val `$appVersion`: String,
  private val `$modifier`: Modifier?,
  private val `$debugModeButtonPressCount`: Int,
  private val `$onDebugModeButtonPress`: Int,
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p0: Composer?, p1: Int) {
    // The captured count is passed in the flags position with its lowest bit set, then run through
    // updateChangedFlags.
    ScreenComposables.ScreenContent(
        `$onNavigateToAbout`,
        `$appVersion`,
        `$modifier`,
        p0,
        updateChangedFlags(`$debugModeButtonPressCount` or 1),
        `$onDebugModeButtonPress`
    )
  }
}
