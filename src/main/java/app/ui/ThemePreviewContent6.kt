/*
 * Composable that renders the content lambda from ComposableHolder8's shared instance inside the
 * imported theme composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemePreviewContent6() {
    DexPolarisUITheme(content = ComposableHolder8.instance.contentLambda)
}
