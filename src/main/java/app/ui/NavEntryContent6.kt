/*
 * Hosts a settings screen as one navigation entry. It forwards its stored controller, insets, top
 * app bar config and callbacks into a SettingsScreenContent2. ScreenHost then gets a lambda that
 * renders that content for whatever route it passes, under a tag read from a NoteEvent's screen
 * name.
 */
package app.ui

import events.NoteEvent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Holds the values captured when the navigation graph is built, so each recomposition of the entry
 * reuses them.
 */
public class NavEntryContent6(
  public val controller: NavHostController,
  public val insets: WindowInsets,
  public val config: TopAppBarConfig,
  public val onTextChanged: (String) -> Unit,
  public val onToggled: (Boolean) -> Unit,
  public val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
  public val onNavigate: (NavHostController) -> Unit,
)

@Composable
public fun NavEntryContent6.invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
  val screenTag: String = NoteEvent("").screenName
  /**
   * Rebuilt on every recomposition of this entry, so it always reflects the currently stored
   * callbacks and config.
   */
  val content: SettingsScreenContent2 = SettingsScreenContent2(controller, insets, config, onTextChanged,
      onToggled, onSettingsChanged, onNavigate)
  ScreenHost(screenTag, null) { route: String -> content.invoke(route) }
}
