/*
 * A private composable that shows ScreenContent inside DexPolarisUITheme with dynamic color off.
 * It remembers the dark-theme flag and the font scale so they persist across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun ScreenThemeContent() {
    val darkTheme = remember { mutableStateOf(false) }
    val defaultFontScale = 60
    // The default only seeds the first composition. After that, changes are kept while
    // ScreenContent also receives the default.
    val fontScale = remember { mutableIntStateOf(defaultFontScale) }
    DexPolarisUITheme(dynamicColor = false) {
        ScreenContent(darkTheme, defaultFontScale, fontScale)
    }
}
