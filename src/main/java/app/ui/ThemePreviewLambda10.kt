/*
 * Composable content that wraps ContentHolder2.content in DexPolarisUITheme, reading that property
 * each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

public class ThemePreviewLambda10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DexPolarisUITheme(content = ContentHolder2.content)
  }
}
