/*
 * Renders the glucose screen by building GlucoseScreenContent from the fragment and compose view
 * and drawing it inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class GlucoseScreenComposable(
  private val fragment: GlucoseScreenFragment,
  private val composeView: ComposeView,
) {

  @Composable
  fun Content() {
    // This is a plain val without remember, so it is rebuilt on every recomposition.
    val contentFragment = GlucoseScreenContent(fragment = fragment, composeView = composeView)
    DexPolarisUITheme {
      contentFragment.content()
    }
  }
}
