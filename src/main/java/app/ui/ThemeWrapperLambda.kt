/*
 * Called as a composable, it renders ThemeWrapperSingletons.content inside DexPolarisUITheme, with
 * changedFlags fixed at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemeWrapperLambda(
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = ThemeWrapperSingletons.content)
    }
}
