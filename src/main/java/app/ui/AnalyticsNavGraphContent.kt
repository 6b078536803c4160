/*
 * Composable lambda that forwards the analytics config's nav-view visibility setter to
 * SetNavViewVisibility, with a flag saying whether navigation came from the all-reports screen.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph

class AnalyticsNavGraphContent(
    private val config: AnalyticsConfig,
    private val navController: NavHostController
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val setNavViewVisibility = config.setNavViewVisibility
            // True only when the previous back-stack entry's route equals AllReportsScreen's
            // qualified class name; a missing entry or destination yields null, so this is false.
            val isAllReports = navController.previousBackStackEntry?.destination?.route ==
                AnalyticsGraph.AllReportsScreen::class.qualifiedName
            val sb = 0
            SetNavViewVisibility(null, setNavViewVisibility, isAllReports, composer, sb, 1)
        }
    }
}
