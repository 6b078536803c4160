/*
 * Serves as a NavGraphBuilder lambda: invoke hands one builder to a fixed sequence of
 * route-registering helpers, each given small callback objects that wrap the shared NavController.
 * Some callbacks also capture showOnboardingGuideOnce, widgetLaunchedTrends or onMultiImportDone,
 * so one navigation stack and the same flags drive all registered screens. pairWithExistingPen
 * goes to a helper directly rather than into a callback.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * Registers every top-level destination's route into the app-wide
 * [NavGraphBuilder].
 */
internal class AppNavGraph(
    private val pairWithExistingPen: Boolean,
    private val navController: NavController,
    private val showOnboardingGuideOnce: Boolean,
    private val widgetLaunchedTrends: Boolean,
    private val onMultiImportDone: () -> Unit,
) : (androidx.navigation.NavGraphBuilder) -> Unit {
    /**
     * The Boolean flags are copied into the callback constructors here, so the callbacks keep the
     * values that were set when the graph was built.
     */
    override fun invoke(g: androidx.navigation.NavGraphBuilder) {
        MediaControllerCallbackProxy.addRoute(g, CountryRouteNavigator(navController, showOnboardingGuideOnce))
        PenDoseScreens.addRoute(g, TrendGraphNavigationHandler(navController))
        InsertNewSensorHost.addRoutes(g, NavigateToAllowNotification2(navController), NavigateUpAction39(navController))
        // Only this helper receives pairWithExistingPen.
        RemoteServiceProxy.addRoutes(
            g,
            pairWithExistingPen,
            NavigateAction3(navController, showOnboardingGuideOnce),
            NavigateToNotificationsAction(navController),
        )
        // widgetLaunchedTrends reaches only this start-destination callback.
        MessengerReplier.addRoute(g, StartDestinationNavigator(widgetLaunchedTrends, navController, showOnboardingGuideOnce))
        DestinationRegistry.addRoute(g, NavigateOnStart(showOnboardingGuideOnce, navController))
        OnboardingScreens.addRoutes(g, NavigateToScanLambda(navController), NavigateToRoute(navController))
        SafetyInformationScreenKt.addRoutes(g, SensorInsertionNavAction(navController), NavigateToSafetyStatement(navController), NavigateByRouteFunction(navController))
        SafetyStatementScreens.addRoute(g, PopBackStackAction2(navController))
        AnalyticsScreens.addRoutes(g, PopBackStackAction7(navController), PairSensorNavigationAction(navController))
        UriPlaybackCallback.addRoutes(g, BarcodeScannerNavigation(navController), NavigateToEnterSensorCode(navController), WelcomeNavigationAction(navController))
        ComposeNavHelpers.addRoutes(g, NavigateToSensorCodeEntry(navController), PopBackStackAction14(navController))
        OnboardingComposeHelper.addRoutes(g, NavigateToBarcodeScanner(navController), NavigateBackToSensorCode(navController), NavigateToSelectProductLambda(navController), NavigateToSwitchSensorAction(navController), PopBackStackAction11(navController))
        NotificationServiceProxy.addRoutes(g, SwitchSensorAction(navController), NavigateToInvalidScreen(navController), NavigateToSensorCodeAction(navController), PopBackStackAction9(navController))
        MedicationDetailComposables.addRoutes(g, NavigateToNearbyPermission(navController), NavigateToAllowBluetooth(navController), ActionFunction(onMultiImportDone), PopBackStackAction10(navController))
        // With the onboarding flag set, an import error opens SettingsImportError; otherwise the
        // stack is popped through NearbyPermission and onMultiImportDone runs, which is also
        // handed to two other callbacks.
        ImportRoutes.addRoutes(g, BluetoothOnboardingNavigation(navController), ImportResultHandler(showOnboardingGuideOnce, navController, onMultiImportDone))
        StatusColorDestination.addRoutes(g, NavigateToScanAction(navController), NavigateToSelectProduct2(navController), NavigateInvalidCorAction(navController), NavigateToSwitchSensorAction2(navController), PopBackStackAction(navController))
        TrendRouteUtils.addRoute(g, ImportErrorNavigationLambda(showOnboardingGuideOnce, navController, onMultiImportDone))
        InsulinUiKt.addRoute(g, SafetyInfoNavigator(navController))
        SensorScreens.addRoutes(g, NavigateToRouteAction2(navController), NavigateToSensorRouter(navController))
        LegalAgreementScreens.addRoute(g, NavigateToScanLambda2(navController))
        ComposeHelper5.addRoute(g, SensorInfoNavigator(navController))
        NoteDetailNav.addRoute(g, NavigateAction4(navController, showOnboardingGuideOnce))
    }
}
