/*
 * Called as a composable, it renders ThemedContentSingletons.content inside DexPolarisUITheme,
 * with changedFlags fixed at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda31(
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = ThemedContentSingletons.content)
    }
}
