/*
 * Renders ComposeLambdas.primaryLambda inside DexPolarisUITheme so the content takes on that
 * theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class ThemedContentLambda27(private val changed: Int) {
  @Composable
  fun invoke() {
    DexPolarisUITheme(content = ComposeLambdas.primaryLambda)
  }

}
