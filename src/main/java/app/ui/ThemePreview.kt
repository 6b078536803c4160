package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Suppress("FunctionName")
@Composable
fun ThemePreview() {
    DexPolarisUITheme(content = CustomerMessageComposables.instance.themeContent())
}
