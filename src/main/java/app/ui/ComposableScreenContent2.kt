/*
 * Exposes AverageDayLandscapeScreen as a composable invoked through this object's call operator.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableScreenContent2 {
    @Composable
    operator fun invoke() {
        AverageDayLandscapeScreen()
    }
}
