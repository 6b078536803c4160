package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/** Shows the shared content inside [DexPolarisUITheme] with its default settings. */
@Composable
private fun ThemedContent() {
  DexPolarisUITheme(content = ComposableSingletons_ThemeKt.lambda1)
}
