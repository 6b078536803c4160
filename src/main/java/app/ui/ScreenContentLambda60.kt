/*
 * Renders CountryOfResidenceScreen, passing a new ZeroArgFunction4 as settingsNavController on
 * each composition.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda60 {
    @Composable
    operator fun invoke() {
        CountryOfResidenceScreen(
            settingsNavController = ZeroArgFunction4(),
        )
    }
}
