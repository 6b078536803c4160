/*
 * Supplies the content of a navigation destination: the trend graph settings screen inside an
 * animated host, then a screen element that navigates up through the held controller. Content
 * extends AnimatedContentScope, so it can only be called from within animated content.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class TrendGraphNavContent(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Every data input is null, so the screen gets only zoom level 1 and the shared corner
        // radius.
        AnimatedScreenHost(TG().screenName) {
            TrendGraphSettingsScreen(
                trendGraphRules = null,
                trendRateModel = null,
                graphMaxBg = null,
                zoomLevel = 1,
                defaultZoomLevel = false,
                trendGraphSharedViewModel = null,
                appCornerRadius = StyleConstants.APP_CORNER_RADIUS,
            )
        }
        // The first argument is decoded using a key derived by XORing the seed with a fixed mask.
        Screen(
            StringDecoder.decode("", (StringKeys.seed() xor 0x5D1B).toShort()),
            navigateUpAction = NavigateUp(navController),
        )
    }
}
