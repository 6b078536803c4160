/*
 * Supplies an IBulkDataLogger whose logging hooks all return without recording anything, so
 * callers can use the interface without any event being stored or sent. The few members that must
 * return a value give the current system clock or fixed default enum values, whatever their
 * arguments are. No state is kept, so calls may come in any order and repeated calls behave the
 * same.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

@MarkerAnnotation
open class BulkDataLoggerImpl2 : IBulkDataLogger {
    companion object {
        const val FLAGS = 0
    }

    /**
     * Suspend overrides with empty bodies like this one complete at once, because they contain no
     * suspension point.
     */
    override suspend fun dialogScreenAppeared(screenName: String) {}
    override suspend fun dialogScreenDisappeared(screenName: String) {}
    override fun phoneConflictPosted(alertKey: ConflictType, enabled: Boolean, msg: String) {}
    override fun eulaStateChanged(enabled: Boolean) {}
    /**
     * The block is neither launched nor invoked, so code passed here does not execute through this
     * logger and no Job is created.
     */
    override fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {}
    override fun technicalAlertCleared(identifier: AlertIdentifier) {}
    override fun screenUpdate(screenName: ScreenName, msg: String) {}
    override fun screenAppearedAsync(id: Int) {}
    override fun appForegrounded() {}
    override fun buttonPress(screenName: ScreenName, cmd: ButtonAction) {}
    override fun sensorCodeEntryComplete(shareItem: ShareItem, emailEntryMethod: EmailEntryMethod) {}
    override fun appOpenedFromURL(msg: String) {}
    override fun checkPowerModeChanged() {}
    override fun onAppLaunched() {}
    override fun resetCurrentScreenId() {}
    /**
     * Reads the wall clock once, in milliseconds since the Unix epoch, and passes a constant true
     * as the second argument.
     */
    override fun currentTime(): CalculatedTime = CalculatedTime(Date().time, true)
    /**
     * Builds its own Date, so its value can be a few milliseconds later than one taken by
     * currentTime just before.
     */
    override fun currentTimeToDate(): Date = Date()
    override fun soundPlayedForAlert(identifier: AlertSource, msg: String, enabled: Boolean) {}
    override fun logDeviceCerts(certs: List<X509Certificate>) {}
    override fun logUserCerts(certs: List<X509Certificate>) {}
    override fun logDailyWatchInstalled() {}
    override fun appCompatMessageShown(msgId: UUID) {}
    override fun logUnsupportedLanguageConflictViewAppearing() {}
    override fun logUnsupportedLanguageConflictViewDisappearing() {}
    override fun logWatchAppInstalled(enabled: Boolean) {}
    override fun logDeviceInfoOnVersionChange() {}
    override fun magGlassUpdate(molfound: Double?, arrow: TrendArrow?) {}
    /**
     * Ignores id, including null, and returns ScreenName.NONE; the two lookups below likewise give
     * ButtonAction.NONE and ScreenType.Screen for any input.
     */
    override fun getScreenNameFrom(id: Int?): ScreenName = ScreenName.NONE
    override fun getButtonNameFrom(id: Int?): ButtonAction = ButtonAction.NONE
    override fun getScreenTypeFrom(id: Int?): ScreenType = ScreenType.Screen
    override fun technicalAlertPosted(identifier: AlertRecord, enabled: Boolean, msg: String) {}
    override fun logVideoPresented(screenName: ScreenName, msg: String) {}
    override fun appBackgrounded() {}
    override fun uiControlPress(buttonAction: ButtonAction, screenName: ScreenName, screenType: String) {}
    override fun dataEntry(buttomAction: ActivitySource, emailSevice: EmailEntryMethod, wifiType: EmailEntryMethod, msg: String) {}
    /**
     * These NavController overloads never read the controller, so its destination and back stack
     * do not matter here.
     */
    override fun screenDisappeared(view: NavController) {}
    override fun screenAppeared(controller: NavController, isEnabled: Boolean) {}
    override fun logDisplayAppAlert(id: TrendGraphBase?, persistence: AlertSettingsPersistence?, enabled: Boolean) {}
    override fun logCEPMessageEvent(msg: String, id: Int) {}
    override fun onTabButtonPressed(controller: NavController, id: Int) {}
    override fun logVoiceAccessibilityState() {}
    override fun screenDisappearedAsync(id: Int) {}
    override fun navigateBackPressed(name: ScreenName) {}
    override fun logThermalStateChanged(state: Int) {}
    override fun logVoiceAccessibilityStateChanged() {}
    override fun logCountryCheckFailure(p1: String, p2: String, p3: String) {}
    override fun logUAIs(p1: String, p2: String, p3: String) {}
    /**
     * Screen tracking by name and type and by numeric id are separate overloads; all are empty, so
     * pairing appeared with disappeared calls has no effect.
     */
    override suspend fun screenAppeared(screenName: ScreenName, screenType: ScreenType) {}
    override suspend fun screenDisappeared(screenName: ScreenName, screenType: ScreenType) {}
    override suspend fun screenAppeared(id: Int) {}
    override suspend fun screenDisappeared(id: Int) {}
    /**
     * Acknowledging an alert and resetting its count change nothing, since this class holds no
     * alert state.
     */
    override fun acknowledgeInAppAlert(id: TrendGraphBase, identifier: AlertSource) {}
    override fun resetAlertCount(id: TrendGraphBase) {}
    override fun failedToPlaySound(identifier: AlertSource, msg: String) {}
    override fun deviceBattery() {}
    override fun deviceInfo() {}
}
