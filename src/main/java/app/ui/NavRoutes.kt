/*
 * Declares the app's navigation destinations as a sealed, serializable class hierarchy and adds
 * NavHostController shortcuts that navigate to several of them. Each route is an object or data
 * class annotated @Serializable, because the Navigation type-safe API builds a route and its
 * arguments from the class's serializer. Most routes are argument-free singletons, while
 * AddEditSong and DashboardViewer carry values that travel with their back stack entry. The
 * extension functions just call navigate with a route instance, and only the dashboard viewer one
 * sets any navigation options.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

@Serializable
sealed class NavRoutes {
    @Serializable
    object Home : NavRoutes()

    /**
     * As a data object, Map prints as its own name in toString, while the plain objects keep the
     * default identity-based text. Equality is the same singleton check for both kinds.
     */
    @Serializable
    data object Map : NavRoutes()

    @Serializable
    object AllowNotification : NavRoutes()

    @Serializable
    object AllowBluetooth : NavRoutes()

    @Serializable
    object DndPermission : NavRoutes()

    @Serializable
    object BarcodeScanner : NavRoutes()

    /**
     * A documentId must always be supplied, but songId may be null, so the screen registered for
     * this route has to handle a missing song id.
     */
    @Serializable
    data class AddEditSong(val documentId: String, val songId: String?) : NavRoutes()

    @Serializable
    object AddEditSongSelectDocument : NavRoutes()

    @Serializable
    object NearbyPermission : NavRoutes()

    @Serializable
    object Graph : NavRoutes()

    @Serializable
    object InvalidCor : NavRoutes()

    @Serializable
    object EnterSensorCode : NavRoutes()


    // === Server Routes ===
    @Serializable
    object ServerConfig : NavRoutes()
    @Serializable
    object ServerStatus : NavRoutes()

    // === Main Navigation ===
    @Serializable
    object Logs : NavRoutes()
    
    @Serializable
    object WebView : NavRoutes()
    
    // === Settings Route ===
    @Serializable
    object Settings : NavRoutes()

    // === Server Integrated Routes ===
    @Serializable
    object ServerHostSettings : NavRoutes()

    @Serializable
    object ServerViLibGeneration : NavRoutes()

    // === Server Nested Section Routes ===
    @Serializable
    object ServerConnectionSection : NavRoutes()

    // === Network Scanners Routes ===
    @Serializable
    object DeviceScanner : NavRoutes()

    @Serializable
    object DeviceScannerHost : NavRoutes()

    @Serializable
    object GoogleTvPairing : NavRoutes()

    // === Voice Interaction Routes ===
    @Serializable
    object VoiceCommand : NavRoutes()

    @Serializable
    object VoiceConfirmation : NavRoutes()
    
    // === API Key Routes ===
    @Serializable
    object ApiKey : NavRoutes()
    
    @Serializable
    object GoogleApiKey : NavRoutes()
    
    // === Sensors Routes ===
    @Serializable
    object SensorInsertionHost : NavRoutes()
    @Serializable
    object SwitchSensorRouter : NavRoutes()
    @Serializable
    object SwitchSensorInfo : NavRoutes()

    // === Display Mirror Routes ===
    @Serializable
    object DisplayMirrorHost : NavRoutes()

    // === Dashboard Routes ===
    @Serializable
    object DashboardList : NavRoutes()
    
    /**
     * currentIndex defaults to 0, so DashboardViewer() and DashboardViewer(0) are equal routes.
     * Being a data class, any two viewers with the same index compare equal.
     */
    @Serializable
    data class DashboardViewer(val currentIndex: Int = 0) : NavRoutes()

    // routes the onboarding/new-sensor graphs and their navigation actions name
    @Serializable
    object Welcome : NavRoutes()

    @Serializable
    object SafetyInformation : NavRoutes()

    @Serializable
    object SafetyStatement : NavRoutes()

    @Serializable
    object CountryOfResidence : NavRoutes()

    @Serializable
    object BluetoothCheckRouter : NavRoutes()

    @Serializable
    object ScanApplicator : NavRoutes()

    @Serializable
    object SensorCodeManualEntry : NavRoutes()

    @Serializable
    object PairSensor : NavRoutes()

    @Serializable
    object CheckSensorType : NavRoutes()

    @Serializable
    object StartNewSensorGraph : NavRoutes()

    @Serializable
    object NewSensorInstructionsGraph : NavRoutes()

    @Serializable
    object SensorCheckRouter : NavRoutes()

    @Serializable
    object SensorPair : NavRoutes()

    @Serializable
    object SensorRepair : NavRoutes()

    @Serializable
    object WelcomeBack : NavRoutes()

    @Serializable
    object SettingsImportError : NavRoutes()

    @Serializable
    object SearchSensor : NavRoutes()

    @Serializable
    object SelectProduct : NavRoutes()

    @Serializable
    object Uom : NavRoutes()

    @Serializable
    object UomRouter : NavRoutes()

    @Serializable
    object TurnOnNotifications : NavRoutes()
}

// === Extension Functions ===
fun NavHostController.navigateToSensorInsertion() {
    // These helpers, apart from the dashboard viewer one, call navigate with no options, so
    // calling one twice pushes two back stack entries for the same destination.
    navigate(NavRoutes.SensorInsertionHost)
}

fun NavHostController.navigateToSwitchSensorRouter() {
    navigate(NavRoutes.SwitchSensorRouter)
}

fun NavHostController.navigateToSwitchSensorInfo() {
    navigate(NavRoutes.SwitchSensorInfo)
}
// Server route extensions
fun NavHostController.navigateToServerConfig() {
    navigate(NavRoutes.ServerConfig)
}

fun NavHostController.navigateToServerStatus() {
    navigate(NavRoutes.ServerStatus)
}

fun NavHostController.navigateToServerHostSettings() {
    navigate(NavRoutes.ServerHostSettings)
}

fun NavHostController.navigateToServerViLibGeneration() {
    navigate(NavRoutes.ServerViLibGeneration)
}

// Nested section navigation functions
fun NavHostController.navigateToServerConnectionSection() {
    navigate(NavRoutes.ServerConnectionSection)
}

fun NavHostController.navigateToApiKey() {
    navigate(NavRoutes.ApiKey)
}

fun NavHostController.navigateToGoogleApiKey() {
    navigate(NavRoutes.ApiKey)
}

fun NavHostController.navigateToDeviceScannerHost() {
    navigate(NavRoutes.DeviceScannerHost)
}

fun NavHostController.navigateToGoogleTvPairing() {
    navigate(NavRoutes.GoogleTvPairing)
}

// === Dashboard Extensions ===
fun NavHostController.navigateToDashboardList() {
    navigate(NavRoutes.DashboardList)
}

fun NavHostController.navigateToDashboardViewer(startIndex: Int = 0) {
    // startIndex becomes the route's currentIndex, for example navigateToDashboardViewer(2) builds
    // DashboardViewer(2). With launchSingleTop, if the viewer is already at the top of the back
    // stack, calling this again does not push a second viewer entry on top of it.
    navigate(NavRoutes.DashboardViewer(startIndex)) {
        launchSingleTop = true
    }
}

/**
 * Navigate to Display Mirror Host
 */
fun NavHostController.navigateToDisplayMirrorHost() {
    navigate(NavRoutes.DisplayMirrorHost)
}
