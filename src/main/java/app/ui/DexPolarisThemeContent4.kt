/*
 * Renders the shared ScreenPreviews content inside the DexPolarisUITheme wrapper.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun DexPolarisThemeContent4() {
    DexPolarisUITheme(content = ScreenPreviews.content)
}
