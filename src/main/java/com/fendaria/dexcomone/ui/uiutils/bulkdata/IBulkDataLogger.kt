/*
 * Declares the logging surface for app-usage bulk data: lifecycle events, screens, buttons,
 * alerts, certificates, device state and sounds. Some calls block and some are suspend, and
 * several screen events are overloaded by the way the screen is identified.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata

import androidx.navigation.NavController
import app.ui.ActivitySource
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.ButtonAction
import app.ui.ConflictType
import app.ui.EmailEntryMethod
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.ShareItem
import app.ui.TrendGraphBase
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Screen appearance is overloaded: by NavController with a modal flag, by an Int view code (a
 * suspend call plus a plain Async one), or by name and type; the disappearance methods mirror this
 * without the modal flag.
 */
interface IBulkDataLogger {
    fun appBackgrounded()
    fun appCompatMessageShown(id: UUID)
    fun appForegrounded()
    /**
     * currentTime gives the CalculatedTime form and currentTimeToDate gives a java.util.Date, so
     * callers choose the type they need.
     */
    fun currentTime(): CalculatedTime
    fun currentTimeToDate() : Date
    suspend fun dialogScreenAppeared(dialogName: String)
    suspend fun dialogScreenDisappeared(dialogName: String)
    fun logDeviceCerts(certChain: List<X509Certificate>)
    fun logUAIs(deviceSerialNumber: String, ownDeviceId: String, bgPracticeDeviceId: String)
    /**
     * The Throws annotation makes Java callers handle CertificateEncodingException, while Kotlin
     * callers are not forced to catch it.
     */
    @Throws(CertificateEncodingException::class)
    fun logUserCerts(certChain: List<X509Certificate>)
    fun logVideoPresented(screenName: ScreenName, videoType: String)
    fun logVoiceAccessibilityState()
    fun logWatchAppInstalled(isWatchOSPaired: Boolean)
    /**
     * Both values are nullable, so an update may come without a reading or without a trend arrow.
     */
    fun magGlassUpdate(magGlassValue: Double?, trendArrow: TrendArrow?)
    fun screenUpdate(screenName: ScreenName, screenData: String)
    fun buttonPress(screenName: ScreenName, buttonName: ButtonAction)
    fun checkPowerModeChanged()
    fun deviceInfo()
    fun deviceBattery()
    fun screenAppeared(navController: NavController, isModalPresentation: Boolean)
    fun screenAppearedAsync(viewCode: Int)
    fun screenDisappeared(navController: NavController)
    fun screenDisappearedAsync(viewCode: Int)
    fun navigateBackPressed(screenName: ScreenName)
    fun phoneConflictPosted(
        conflict: ConflictType,
        this2ndConflictCurrentlyPosted: Boolean,
        messageTitle: String
    )
    fun technicalAlertPosted(
        alertId: AlertRecord,
        deviceIsForegrounded: Boolean,
        swCategory: String
    )
    fun technicalAlertCleared(alertId: AlertIdentifier)
    fun dataEntry(
        dataEntryActivity: ActivitySource,
        entryMethod: EmailEntryMethod,
        deviceId: EmailEntryMethod,
        swName: String
    )

    fun sensorCodeEntryComplete(codeType: ShareItem, entryMethod: EmailEntryMethod)
    fun onAppLaunched()
    suspend fun screenAppeared(viewCode: Int)

    /**
     * These lookups accept a null view code but return non-null values, so each implementation
     * must map null and unknown codes to some value.
     */
    fun getButtonNameFrom(viewCode: Int?): ButtonAction
    fun getScreenTypeFrom(viewCode: Int?): ScreenType
    fun getScreenNameFrom(viewCode: Int?): ScreenName
    fun onTabButtonPressed(navController: NavController, viewCode: Int)
    suspend fun screenAppeared(screenName: ScreenName, screenType: ScreenType)
    suspend fun screenDisappeared(screenName: ScreenName, screenType: ScreenType)
    suspend fun screenDisappeared(viewCode: Int)
    fun appOpenedFromURL(programSource: String)
    fun logUnsupportedLanguageConflictViewAppearing()
    fun logUnsupportedLanguageConflictViewDisappearing()
    fun logCountryCheckFailure(country: String, urlUsedForCountryCheck: String, countryCheckError: String)
    fun eulaStateChanged(eulaAccepted: Boolean)
    fun logDailyWatchInstalled()
    fun logVoiceAccessibilityStateChanged()
    /**
     * The block runs with a CoroutineScope receiver and may suspend, so callers can reach the
     * suspend screen methods from non-suspend code.
     */
    fun launchCoroutine(function: suspend CoroutineScope.() -> Unit)
    fun logCEPMessageEvent(message : String, code : Int)
    fun logDeviceInfoOnVersionChange()
    fun uiControlPress(buttonName: ButtonAction, screenName: ScreenName, data: String)
    /**
     * Alert data and its source settings may be null, and alertTriggered is passed separately from
     * them.
     */
    fun logDisplayAppAlert(alertData: TrendGraphBase?, alertDataSourceSettings: AlertSettingsPersistence?, alertTriggered: Boolean)
    /** A sound was played for an Alert **/
    fun soundPlayedForAlert(
        source: AlertSource,
        sound: String,
        musicEnabled: Boolean
    )
    fun logThermalStateChanged(state: Int)
    fun failedToPlaySound(source: AlertSource, sound: String)
    fun resetCurrentScreenId()
    fun acknowledgeInAppAlert(alertData: TrendGraphBase, alertSettings: AlertSource)
    /**
     * Reset the alert count for an Alert
     */
    fun resetAlertCount(alertData: TrendGraphBase)
}
