package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Wraps the app content in the Dex Polaris theme with its default options.
@Composable
private fun ThemedContent() {
    DexPolarisUITheme {}
}
