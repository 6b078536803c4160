/*
 * Composable that renders a prebuilt composable lambda inside the DexPolarisUITheme theme.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemeComposableLambda8() {
    DexPolarisUITheme(content = ComposableSingletons8CompositionComposableLambda2.lambda8)
}
