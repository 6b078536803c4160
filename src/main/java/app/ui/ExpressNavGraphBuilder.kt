/*
 * Builds the express onboarding navigation graph as a function applied to a NavGraphBuilder. It
 * reads three flags from the activity, then registers two nested graphs: one starting at
 * UomRouter, built by AppNavGraph, and one starting at SensorCheckRouter, built by
 * NavGraphRegistrar, each with its own next-step callback for the activity.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

class ExpressNavGraphBuilder(
    @JvmField val controller: NavHostController,
    @JvmField val activity: ExpressOnboardingActivity
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // The flags are read once here and passed as values, so later changes on the activity
            // do not reach graphs already built.
            val isAbbreviatedOnboardingFlow = activity.isAbbreviatedOnboardingFlow
            val isDnDFeatureEnabled = activity.isDnDFeatureEnabled
            val isFeatureEnabled = activity.isCriticalAlertsEnabled
            val screenNextAction = ExpressOnboardingNextRef(activity)
            navigation<FullSensoroopOnboardingRouteWithBluetoothPermissionsRouter.Graph>(
                FullSensoroopOnboardingRouteWithBluetoothPermissionsRouter.UomRouter,
                builder = AppNavGraph(isFeatureEnabled, controller, isAbbreviatedOnboardingFlow, isDnDFeatureEnabled, screenNextAction)
            )
            val nextAction = ExpressOnboardingNextFunction(activity)
            val registrar = NavGraphRegistrar(nextAction, controller)
            navigation<SensorCheckOnboardingFlowRouter.Graph>(
                SensorCheckOnboardingFlowRouter.SensorCheckRouter,
                builder = registrar
            )
        }
    }
}
