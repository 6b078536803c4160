package app.ui

import androidx.compose.runtime.Composer

class TitledContent4(
  val `$title`: String,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    // Nothing changed since the last composition: skip the group.
    if ((p1 and 11) == 2 && p0.skipping) {
      p0.skipToGroupEnd()
    } else {
      SettingsScreen.SettingsSection(`$title`, false, null, p0, 0, 6)
    }
  }
}
