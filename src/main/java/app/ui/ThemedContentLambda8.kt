package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun ThemedContent() {
    // Theme settings stay at their defaults; only the content is supplied.
    DexPolarisUITheme(content = ThemedContentSingletons.lambdaOne)
}
