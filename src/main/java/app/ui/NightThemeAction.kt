package app.ui

/**
 * Passes `false` to the night mode setter, wrapped in the screen's
 * NIGHT_HIGH callbacks.
 */
class NightThemeAction(
  private val screen: ScreenCallbacks,
  private val nightModeSetter: (Boolean) -> Unit,
) : () -> Unit {
  override fun invoke() {
    screen.onPageClosed(AlertLevel2.NIGHT_HIGH)
    nightModeSetter(false)
    screen.onPageOpened(AlertLevel2.NIGHT_HIGH)
  }
}
