package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Wraps the single-line list cell preview in the app theme, using the theme's defaults.
@Composable
fun PreviewDexListSingle(content: @Composable () -> Unit) {
    DexPolarisUITheme(content = content)
}
