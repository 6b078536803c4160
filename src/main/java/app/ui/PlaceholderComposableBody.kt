/*
 * Renders DexTabScreens.TabScreen when invoked as a composable function.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object PlaceholderComposableBody : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DexTabScreens.TabScreen()
    }
}
