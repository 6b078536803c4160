/*
 * Draws a top app bar, packaged as a composable function object, with a fixed title, a navigation
 * icon row that calls onNavigateUp and an action link button that calls onClick.
 */
package app.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class TopBarContent(
  @JvmField val onNavigateUp: () -> Unit,
  @JvmField val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

  override fun invoke(p1: Composer, p2: Int) {
    Content(p1, p2)
  }

  @Composable
  fun Content(composer: Composer, changed: Int) {
    // When the flags masked by 11 equal 2 and the composer is skipping, the whole group is skipped
    // and the bar is not composed again.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    TopAppBar(
      TopBarLambdas.title,
      Modifier.setTagAndId(""),
      rememberComposableLambda(-713013219, true, NavigationIconRow(onNavigateUp), composer, 54),
      rememberComposableLambda(-1191612076, true, LinkButtonContent(onClick), composer, 54),
      null,
      null,
      null,
      composer,
      3462,
      112,
    )
  }
}
