/*
 * When invoked, it registers two nested navigation graphs, one for scanning the applicator and one
 * for the new-sensor instructions, sharing one NavHostController, zero top insets and
 * fragment-bound actions.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.fendaria.phoenix.ui.screens.pairing.express.StartNewSensorGraphFragment

/**
 * Implementing the function type (NavGraphBuilder) -> Unit lets an instance be passed wherever a
 * graph-building lambda is expected.
 */
class StartNewSensorNavBuilder(private val navController: NavHostController, private val newSensorPresentationMode:String,private val fragment:StartNewSensorGraphFragment) :(NavGraphBuilder) ->Unit{

    override fun invoke(builder: NavGraphBuilder) {
        // Neither graph takes route arguments or deep links, and the instructions graph starts at
        // the sensor-type check.
        builder.navigation(startDestination = ScanApplicatorRoutes.ScanApplicator, route = NavRoutes.StartNewSensorGraph::class, typeMap = emptyMap(), deepLinks = emptyList(),
            builder = ScanApplicatorGraphBuilder(ScanApplicatorCallback(fragment), navController, WindowInsets(top = 0)))
        // The instructions graph switches to its alternate mode when the presentation mode matches
        builder.navigation(startDestination = NavRoutes.CheckSensorType, route = NavRoutes.NewSensorInstructionsGraph::class, typeMap = emptyMap(), deepLinks = emptyList(),
            builder = NewSensorInstructionsGraphBuilder(navController, WindowInsets(top = 0), newSensorPresentationMode == "", NavigateUpAction(fragment)))
    }
}
