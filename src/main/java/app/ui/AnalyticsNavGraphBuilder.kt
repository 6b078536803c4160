/*
 * Registers a nested analytics navigation graph on a NavGraphBuilder, as a function object that a
 * NavHost builder block can call. It adds five type-safe destinations. Each renders a content
 * composable that receives the same analyticsConfig and navController held by this object, so
 * every screen shares one configuration and navigates through the host that owns the graph.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph

/**
 * Adds the nested analytics graph, which starts at [AnalyticsGraph.TrendsScreen].
 */
class AnalyticsNavGraphBuilder(
    private val analyticsConfig: AnalyticsConfig,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    /**
     * Must be called inside a NavHost graph builder; the nested graph is keyed by
     * AnalyticsGraphHolder.AnalyticsGraph, so navigating to that type opens TrendsScreen first.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<AnalyticsGraphHolder.AnalyticsGraph>(
            startDestination = AnalyticsGraph.TrendsScreen
        ) {
            // Passing null for every transition leaves the animation to whatever the enclosing
            // graph or NavHost defines; this holds for all destinations here except
            // AnalyticsRoute.
            composable<AnalyticsGraph.TrendsScreen>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null
            ) {
                TrendsContent(analyticsConfig, navController)
            }
            composable<AnalyticsGraph.AllReportsScreen>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null
            ) {
                AllReportsContent(analyticsConfig, navController)
            }
            composable<AnalyticsGraph.ReportsSettingsScreen>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null
            ) {
                SettingsContent(analyticsConfig, navController)
            }
            // Only this destination animates when it is left or popped
            composable<AnalyticsRoute>(
                enterTransition = null,
                exitTransition = { slideOutTransition() },
                popEnterTransition = null,
                popExitTransition = { slideOutTransition() },
                sizeTransform = null
            ) {
                ReportsContent(analyticsConfig, navController)
            }
            composable<AnalyticsGraph.InsulinSummaryScreen>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null
            ) {
                // Named arguments are used here, but the two values passed are the same as for the
                // other screens.
                AnalyticsNavDestination(
                    analyticsConfig = analyticsConfig,
                    navController = navController
                )
            }
        }
    }
}
