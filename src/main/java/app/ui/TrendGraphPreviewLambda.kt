/*
 * Composes an alert preview from a built UI state and a three-hour interval, leaving the first two
 * arguments null.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphPreviewLambda {

  @Composable
  fun Content() {
    val connectionStrings = StateFactory2.buildUiState()
    val interval = CacheDuration.THREE_HOURS
    ComposeScreens8.Alert(
        null, null,
        connectionStrings,
        ScreenTitleAction,
        EmptyUnitLambda8,
        interval)
  }
}
