package app.ui

import androidx.navigation.NavController
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IButtonMapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bulk-data logger the app injects as [IBulkDataLogger]: it keeps the app's foreground state, the alert counts
 * and the screen appearing time through the bulk-data utilities, adds the user-activity records the log has a
 * category and source for (app entering the foreground, alert acknowledged, language control shown and hidden),
 * and names screens and buttons from their resource ids through the screen and button mappers. Its suspending
 * records run in [scope].
 */
class BulkDataLoggerImpl(
    val bulkDataUtils: IBulkDataUtils,
    private val screenMapper: IScreenMapper,
    private val buttonMapper: IButtonMapper,
    private val scope: CoroutineScope
) : IBulkDataLogger {

    override fun launchCoroutine(function: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = function)
    }

    override fun currentTime(): CalculatedTime = bulkDataUtils.currentTime()

    override fun currentTimeToDate(): Date = bulkDataUtils.currentTimeToDate()

    override fun appForegrounded() {
        launchCoroutine { SetForegroundCoroutine(this@BulkDataLoggerImpl).setForeground() }
    }

    override fun appBackgrounded() {
        launchCoroutine { bulkDataUtils.setIsInForeground(false) }
    }

    override fun onAppLaunched() {
        launchCoroutine {
            if (bulkDataUtils.hasAppLaunched() != true) {
                bulkDataUtils.appLaunched()
            }
        }
    }

    override fun acknowledgeInAppAlert(alertData: TrendGraphBase, alertSettings: AlertSource) {
        if (alertData !is AlertRecord) return
        launchCoroutine {
            bulkDataUtils.addUserActivityRecord(
                ActivityCategory.Alert,
                ActivitySource.AlertAcknowledged,
                BulkMetadata(Name = alertData.identifier.code, Location = alertSettings.name)
            )
            bulkDataUtils.resetAlertCount(alertData.identifier.code)
        }
    }

    override fun resetAlertCount(alertData: TrendGraphBase) {
        if (alertData !is AlertRecord) return
        launchCoroutine { bulkDataUtils.resetAlertCount(alertData.identifier.code) }
    }

    override fun logUnsupportedLanguageConflictViewAppearing() {
        bulkDataUtils.addUserActivityRecord(
            ActivityCategory.DisplayingScreen,
            ActivitySource.LanguageControlAppearing,
            BulkMetadata()
        )
    }

    override fun logUnsupportedLanguageConflictViewDisappearing() {
        bulkDataUtils.addUserActivityRecord(
            ActivityCategory.DisplayingScreen,
            ActivitySource.LanguageControlDisappearing,
            BulkMetadata()
        )
    }

    override fun getScreenNameFrom(viewCode: Int?): ScreenName = screenMapper.getScreenNameFromResourceId(viewCode)

    override fun getScreenTypeFrom(viewCode: Int?): ScreenType = screenMapper.getScreenTypeFromResourceId(viewCode)

    override fun getButtonNameFrom(viewCode: Int?): ButtonAction = buttonMapper.mapResIdToButtonName(viewCode)

    override suspend fun screenAppeared(screenName: ScreenName, screenType: ScreenType) {
        bulkDataUtils.saveAppearingTime()
    }

    override suspend fun screenAppeared(viewCode: Int) {
        screenAppeared(getScreenNameFrom(viewCode), getScreenTypeFrom(viewCode))
    }

    override fun screenAppearedAsync(viewCode: Int) {
        launchCoroutine { screenAppeared(viewCode) }
    }

    override fun screenAppeared(navController: NavController, isModalPresentation: Boolean) {
        val id = navController.currentDestination?.id ?: return
        screenAppearedAsync(id)
    }

    override suspend fun dialogScreenAppeared(dialogName: String) {
        bulkDataUtils.saveAppearingTime()
    }

    // The log has no category or source for the events below; they are not recorded.
    override suspend fun screenDisappeared(screenName: ScreenName, screenType: ScreenType) {}
    override suspend fun screenDisappeared(viewCode: Int) {}
    override fun screenDisappearedAsync(viewCode: Int) {}
    override fun screenDisappeared(navController: NavController) {}
    override suspend fun dialogScreenDisappeared(dialogName: String) {}
    override fun resetCurrentScreenId() {}
    override fun appCompatMessageShown(id: UUID) {}
    override fun logDeviceCerts(certChain: List<X509Certificate>) {}
    override fun logUAIs(deviceSerialNumber: String, ownDeviceId: String, bgPracticeDeviceId: String) {}
    override fun logUserCerts(certChain: List<X509Certificate>) {}
    override fun logVideoPresented(screenName: ScreenName, videoType: String) {}
    override fun logVoiceAccessibilityState() {}
    override fun logWatchAppInstalled(isWatchOSPaired: Boolean) {}
    override fun magGlassUpdate(magGlassValue: Double?, trendArrow: TrendArrow?) {}
    override fun screenUpdate(screenName: ScreenName, screenData: String) {}
    override fun buttonPress(screenName: ScreenName, buttonName: ButtonAction) {}
    override fun checkPowerModeChanged() {}
    override fun deviceInfo() {}
    override fun deviceBattery() {}
    override fun navigateBackPressed(screenName: ScreenName) {}
    override fun phoneConflictPosted(conflict: ConflictType, this2ndConflictCurrentlyPosted: Boolean, messageTitle: String) {}
    override fun technicalAlertPosted(alertId: AlertRecord, deviceIsForegrounded: Boolean, swCategory: String) {}
    override fun technicalAlertCleared(alertId: AlertIdentifier) {}
    override fun dataEntry(dataEntryActivity: ActivitySource, entryMethod: EmailEntryMethod, deviceId: EmailEntryMethod, swName: String) {}
    override fun sensorCodeEntryComplete(codeType: ShareItem, entryMethod: EmailEntryMethod) {}
    override fun onTabButtonPressed(navController: NavController, viewCode: Int) {}
    override fun appOpenedFromURL(programSource: String) {}
    override fun logCountryCheckFailure(country: String, urlUsedForCountryCheck: String, countryCheckError: String) {}
    override fun eulaStateChanged(eulaAccepted: Boolean) {}
    override fun logDailyWatchInstalled() {}
    override fun logVoiceAccessibilityStateChanged() {}
    override fun logCEPMessageEvent(message: String, code: Int) {}
    override fun logDeviceInfoOnVersionChange() {}
    override fun uiControlPress(buttonName: ButtonAction, screenName: ScreenName, data: String) {}
    override fun logDisplayAppAlert(alertData: TrendGraphBase?, alertDataSourceSettings: AlertSettingsPersistence?, alertTriggered: Boolean) {}
    override fun soundPlayedForAlert(source: AlertSource, sound: String, musicEnabled: Boolean) {}
    override fun logThermalStateChanged(state: Int) {}
    override fun failedToPlaySound(source: AlertSource, sound: String) {}
}
