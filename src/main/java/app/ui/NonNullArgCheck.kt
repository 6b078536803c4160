/*
 * A singleton function that accepts a SettingsScreen, ignores it and returns Unit.
 */
package app.ui

object NonNullArgCheck : (SettingsScreen) -> Unit {
  override fun invoke(p1: SettingsScreen) {
  }
}
