/*
 * Holds the state of the app's main screen for its activity: navigation position, snackbar and
 * warm-up flags, a connections badge count, a customer message, platform connections and deep-link
 * URLs. Values are exposed to the UI as LiveData or read-only StateFlow, while the mutable backing
 * fields are written here or by the coroutine blocks this class launches with itself as receiver.
 * The activity must register the class as a destination-changed listener so currentNavId and the
 * glucose-tab flag follow navigation. Optional cloud and messaging services are looked up on
 * demand, so code using them must handle their absence.
 */
package com.fendaria.phoenix.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import app.ui.AcknowledgeSilentModeAction
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.BaseSeed
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.ConnectionsLoader
import app.ui.CustomerMessageLoader
import app.ui.DoseEventAlternativeChecks
import app.ui.DoseEventChecks
import app.ui.EventTimestamps
import app.ui.FollowerStatusUtils
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MainActivityShareStateJob
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PenEventChecks
import app.ui.RandomSource
import app.ui.ResourceIds
import app.ui.RestoreDataSuspendLambda
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.ShareScreenState
import app.ui.SmBgWithNoOOB
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.WarmupCheckCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * ViewModel for the main activity; also a NavController destination listener, and it reports
 * screens and button presses through the bulk data logger it inherits.
 */
@MarkerAnnotation
open class MainActivityViewModel(
    val shareFollowerTracker: IShareFollowerTracker,
    val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    val clarityClinicOnboardingStateChecker: IClarityClinicOnboardingStateChecker,
    val g7PensRepository: IG7PensRepository,
    val warmupStateChecker: WarmupStateChecker,
    private val fendariaTimeProvider: IFendariaTimeProvider,
    private val settingsService: ISettingsService,
    val appEnvironmentConfig: IAppEnvironmentConfig,
) : ObservableBulkDataLogger(), NavController.OnDestinationChangedListener {

    /**
     * Id of the destination last reported by onDestinationChanged; null until the first navigation
     * event arrives.
     */
    var currentNavId: Int? = null

    /**
     * Starts empty; cleared again by removeCustomerMessage. The public getter hands out a
     * read-only view, so only this class and its launched blocks can publish a message.
     */
    private val _customerMessage =
        MutableStateFlow<CustomerMessage?>(null)
    val customerMessage
        get() = _customerMessage.asStateFlow()

    /**
     * Starts as an empty list, so collectors see "no connections" until loadPlatformConnections
     * has published a result.
     */
    private val _platformConnections = MutableStateFlow<List<PlatformConnection>>(emptyList())
    val platformConnections
        get() = _platformConnections.asStateFlow()

    val shareOnboardingCompleted: LiveData<Boolean> = MutableLiveData(false)

    val isWarmUp: LiveData<Boolean> = MutableLiveData(true)

    /**
     * Starts true, so the UI treats the glucose tab as current before the first destination
     * change.
     */
    val isOnGlucoseTabLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    val notificationsEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val hasBlockablePhoneConflicts: MutableLiveData<Boolean> = MutableLiveData(false)

    val isShareFunctionalityGatedByAppIntro: LiveData<Boolean> = MutableLiveData(false)

    val suppressClassicWarmupSnackbar: LiveData<Boolean> = MutableLiveData(false)

    val showNewSilentModeSnackbar: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Mirrors isWarmUp value for value; it only forwards while it has an active observer, and then
     * picks up isWarmUp's current value, initially true.
     */
    val showWarmupInProgressSnackbar: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isWarmUp) { isWarmUp -> value = isWarmUp }
    }

    val showWarmupCompleteSnackbar: LiveData<Boolean> = MutableLiveData(false)

    /**
     * The custom getter repeats the lookup on every access, so the result can change over time and
     * callers must handle null.
     */
    val cloudService: ICloudService?
        get() = InjectedValues.getValueOrNull(ICloudService::class)

    val messagingService: IMessagingService?
        get() = InjectedValues.getValueOrNull(IMessagingService::class)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Stored before the glucose-tab flag is set, so observers of that flag already see the new
        // id here.
        currentNavId = destination.id

        //Update our LiveData
        isOnGlucoseTabLiveData.value = (destination.id == ResourceIds.glucoseTab)
    }

    /**
     * Reports the screen being left when the user picks a nav item. It reads currentNavId before
     * the listener overwrites it, so it must run before the navigation it triggers. Example:
     * current id 5, selecting 7 reports 5 as disappeared; selecting 5 again, or selecting anything
     * while the id is still null, reports nothing. currentNavId itself is not changed here.
     */
    fun onNavItemSelected(navId: Int, navController: NavController) {
        logNavId(navController, navId)
        val previousNavId = currentNavId
        // Report the screen being left when navigating to a different destination
        if (previousNavId != null && navId != previousNavId) {
            getBulkDataLogger().screenDisappearedAsync(previousNavId)
        }
    }

    /**
     * Each call builds a new mediator, so callers should keep and observe one instance rather than
     * calling this repeatedly. Every source change recomputes the count from the same two state
     * sets. Both sets share BatteryLow, Recalled, Repair and SetupIncomplete; only the first holds
     * UnavailableBle, and only the second holds SmBgWithNoOOB, UnrecoverableError and EndOfLife.
     */
    fun connectionsBadgeCount(): LiveData<Int> = MediatorLiveData<Int>().apply {
        val penPausedReasons = setOf(
            PenState.BatteryLow,
            PenState.Recalled,
            PenState.Repair,
            PenState.SetupIncomplete,
            PenState.UnavailableBle
        )
        val reducedPermissionsErrorReasons = setOf(
            PenState.BatteryLow,
            PenState.Recalled,
            PenState.Repair,
            PenState.SetupIncomplete,
            SmBgWithNoOOB,
            PenState.UnrecoverableError,
            PenState.EndOfLife
        )

        // Each of the six sources ignores its emitted value and triggers a full recompute, so the
        // count always reflects all inputs together.
        addSource(clarityClinicConnectionTracker.getClarityClinicConnectionState().asLiveData()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(clarityClinicOnboardingStateChecker.getOnboardingState()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(isShareFunctionalityGatedByAppIntro) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(shareFollowerTracker.getShareState()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(g7PensRepository.getLillyTempoPenDevices()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(g7PensRepository.getNovoPenDevices()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        // Computes an initial count at once, before any source has emitted.
        updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
    }

    fun removeCustomerMessage() {
        _customerMessage.value = null
    }

    /**
     * Returns null and launches nothing when no messaging service is available; otherwise starts
     * the loader coroutine with this view model as its receiver.
     */
    fun loadCustomerMessageTemplate(templatePath: String, urlParams: String, assetsBaseUrl: String): Unit? =
        InjectedValues.getValueOrNull(IMessagingService::class)?.let { messagingService ->
            launchCoroutine(CustomerMessageLoader(this, messagingService, templatePath, urlParams, assetsBaseUrl, null))
        }

    /**
     * Builds a URL from the deep link's query parameters. It returns null when the link is null or
     * when either of the two required parameters is missing or empty. Otherwise it appends to
     * baseUrl, in order: separator and primary value, separator and secondary value, the optional
     * and extra parts only when non-empty, and finally the locale language tag.
     */
    fun buildUrlFromDeepLink(deepLink: Uri?, baseUrl: String): String? {
        if (deepLink == null) {
            return null
        }

        // The parameter name is rebuilt one character at a time from the cursor. Each character is
        // decoded by its codec, shifted by twice the seed plus its index, and re-encoded.
        val primaryKeySeed = (KeySeed.value() xor 0x7dec).toShort()
        val primaryKeyChars = IntArray("".length)
        val primaryKeyCursor = StringCursor("")
        var primaryKeyLength = 0
        while (primaryKeyCursor.hasNext()) {
            val encoded = primaryKeyCursor.next()
            val codec = CharCodec.of(encoded)
            primaryKeyChars[primaryKeyLength] =
                codec.encode(primaryKeySeed + primaryKeySeed + primaryKeyLength + codec.decode(encoded))
            primaryKeyLength++
        }
        // A missing parameter becomes an empty string, which the required-value check below treats
        // as absent.
        val primaryValue = deepLink.getQueryParameter(String(primaryKeyChars, 0, primaryKeyLength)) ?: ""

        // The optional parameter's name comes from a single decoder call on the seeded values
        // rather than from an inline loop.
        val optionalValue = deepLink.getQueryParameter(
            StringDecoder.decode(
                "",
                (SeedRandom.value() xor 0x6ec1).toShort(),
                (SeedRandom.value() xor 0xe40).toShort()
            )
        ) ?: ""

        val secondaryKeySeed = (RandomSource.value() xor 0x3951).toShort()
        val secondaryKeyChars = IntArray("".length)
        val secondaryKeyCursor = StringCursor("")
        var secondaryKeyLength = 0
        while (secondaryKeyCursor.hasNext()) {
            val encoded = secondaryKeyCursor.next()
            val codec = CharCodec.of(encoded)
            val decoded = codec.decode(encoded)
            // Unlike the primary key, each character's shift here is a KeyTable entry, taken
            // cyclically by index, XORed with twice the seed plus the index.
            secondaryKeyChars[secondaryKeyLength] = codec.encode(
                (KeyTable.values[secondaryKeyLength % KeyTable.values.size].toInt() xor
                        (secondaryKeySeed + secondaryKeySeed + secondaryKeyLength)) + decoded
            )
            secondaryKeyLength++
        }
        // Also required: an empty secondary value makes the whole method return null.
        val secondaryValue = deepLink.getQueryParameter(String(secondaryKeyChars, 0, secondaryKeyLength)) ?: ""

        // This loop subtracts its shift instead of adding it. The shift is the cyclic KeyTable
        // entry XORed with the seed plus the index, without doubling the seed.
        val extraKeySeed = (SeedSource.value() xor 0x699c).toShort()
        val extraKeyChars = IntArray("".length)
        val extraKeyCursor = StringCursor("")
        var extraKeyLength = 0
        while (extraKeyCursor.hasNext()) {
            val encoded = extraKeyCursor.next()
            val codec = CharCodec.of(encoded)
            extraKeyChars[extraKeyLength] = codec.encode(
                codec.decode(encoded) -
                        (KeyTable.values[extraKeyLength % KeyTable.values.size].toInt() xor (extraKeySeed + extraKeyLength))
            )
            extraKeyLength++
        }
        val extraValue = deepLink.getQueryParameter(String(extraKeyChars, 0, extraKeyLength)) ?: ""

        // Both required values must be present. The optional and extra values can only add to the
        // URL and never cause a null result.
        if (primaryValue.length > 0 && secondaryValue.length > 0) {
            val url = StringBuilder(baseUrl)

            val firstSeparatorOffset = (SeedHolder.value() xor 0x3840).toShort()
            val firstSeparatorStep = (SeedHolder.value() xor 0x4e34).toShort()
            val firstSeparatorChars = IntArray("".length)
            val firstSeparatorCursor = StringCursor("")
            var firstSeparatorLength = 0
            while (firstSeparatorCursor.hasNext()) {
                val encoded = firstSeparatorCursor.next()
                val codec = CharCodec.of(encoded)
                val decoded = codec.decode(encoded)
                firstSeparatorChars[firstSeparatorLength] = codec.encode(
                    (KeyTable.values[firstSeparatorLength % KeyTable.values.size].toInt() xor
                            (firstSeparatorOffset + firstSeparatorOffset + firstSeparatorLength * firstSeparatorStep)) + decoded
                )
                firstSeparatorLength++
            }
            // Each separator is built right before its value is appended, so a change to the
            // append order changes the URL layout.
            url.append(String(firstSeparatorChars, 0, firstSeparatorLength) + primaryValue)

            val secondSeparatorBase = (RandomSource.value() xor 0x631e).toShort()
            val secondSeparatorStep = (RandomSource.value() xor 0x30d0).toShort()
            val secondSeparatorChars = IntArray("".length)
            val secondSeparatorCursor = StringCursor("")
            var secondSeparatorLength = 0
            while (secondSeparatorCursor.hasNext()) {
                val encoded = secondSeparatorCursor.next()
                val codec = CharCodec.of(encoded)
                val decoded = codec.decode(encoded)
                secondSeparatorChars[secondSeparatorLength] =
                    codec.encode((secondSeparatorLength * secondSeparatorStep xor secondSeparatorBase.toInt()) + decoded)
                secondSeparatorLength++
            }
            // This separator's shift is index times step XORed with the base, without a KeyTable
            // lookup.
            url.append(String(secondSeparatorChars, 0, secondSeparatorLength) + secondaryValue)

            // Skipped when the optional value is empty, so no dangling separator is left in the
            // URL.
            if (optionalValue.length > 0) {
                val thirdSeparatorOffset = (SeedHolder.value() xor 0x633d).toShort()
                val thirdSeparatorChars = IntArray("".length)
                val thirdSeparatorCursor = StringCursor("")
                var thirdSeparatorLength = 0
                while (thirdSeparatorCursor.hasNext()) {
                    val encoded = thirdSeparatorCursor.next()
                    val codec = CharCodec.of(encoded)
                    thirdSeparatorChars[thirdSeparatorLength] =
                        codec.encode(codec.decode(encoded) - (thirdSeparatorOffset + thirdSeparatorLength))
                    thirdSeparatorLength++
                }
                url.append(String(thirdSeparatorChars, 0, thirdSeparatorLength) + optionalValue)
            }

            // Same rule as the optional value: an empty value leaves out both the separator and
            // the value.
            if (extraValue.length > 0) {
                url.append(
                    TextDecoder.decode(
                        "",
                        (SeedSource.value() xor 0x640c).toShort(),
                        (SeedSource.value() xor 0x1b61).toShort()
                    ) + extraValue
                )
            }

            // The language tag is appended on every successful path, as the last part of the URL.
            val languageTag = appEnvironmentConfig.getLocale().toLanguageTag()
            return url.append(
                CharDecoder.decode(
                    "",
                    (SeedHolder.value() xor 0x3883).toShort(),
                    (SeedHolder.value() xor 0x48a8).toShort()
                ) + languageTag
            ).toString()
        }
        return null
    }

    /**
     * An event counts as recent when its age, now minus (event timestamp plus the provider's time
     * delta), is at most 14 days, inclusive. Example: with a zero delta, an event exactly 14 days
     * old is 1,209,600,000 ms old, equal to the limit, so it passes. Events dated in the future
     * give a negative age and also pass the age test. Any other event type returns false.
     */
    fun isRecentInsulinPenEvent(event: DisplayableEvent): Boolean {
        val isRecentDose = event is DisplayableEvent.InsulinPenDoseDisplayableEvent &&
                System.currentTimeMillis() - (EventTimestamps.timestampOf(event) + fendariaTimeProvider.getTimeDelta()) <=
                TimeUnit.DAYS.toMillis(14L)
        // Dose events must also pass one of two dose checks; the alternative check gets the event
        // only when the first one fails.
        val doseMatches = isRecentDose &&
                (DoseEventChecks.matches(event) || DoseEventAlternativeChecks.matches(event))

        // Pen events use the same 14-day age rule but are matched only by PenEventChecks.
        val penEventMatches = event is DisplayableEvent.InsulinPenEventDisplayableEvent &&
                System.currentTimeMillis() - (EventTimestamps.timestampOf(event) + fendariaTimeProvider.getTimeDelta()) <=
                TimeUnit.DAYS.toMillis(14L) &&
                PenEventChecks.matches(event)

        return doseMatches || penEventMatches
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so loading is cancelled when the view model
     * is cleared.
     */
    fun loadPlatformConnections() {
        viewModelScope.launch(Dispatchers.IO, block = ConnectionsLoader(this, null))
    }

    /**
     * Same scope and dispatcher as loadPlatformConnections; the restore block gets this view model
     * as its receiver.
     */
    fun restoreData() {
        viewModelScope.launch(Dispatchers.IO, block = RestoreDataSuspendLambda(this, null))
    }

    /**
     * Logs the OK press on the glucose snackbar before acknowledging the warm-up-complete alert as
     * an in-app alert.
     */
    fun acknowledgeWarmupAction() {
        getBulkDataLogger().buttonPress(
            ScreenName.GlucoseSnackBar,
            ButtonAction.OK
        )

        warmupStateChecker.inAppAlertRepository.acknowledgeAlert(
            AlertRecord(AlertIdentifier.WarmUpComplete),
            AlertSource.InApp
        )
    }

    fun warmupCheckAction() {
        getBulkDataLogger().buttonPress(
            ScreenName.GlucoseSnackBar,
            ButtonAction.IUnderstand
        )

        launchCoroutine(WarmupCheckCoroutine(this, null))
    }

    /**
     * Only starts the coroutine; all the acknowledgement work happens inside that block.
     */
    fun launchSilentModeAcknowledgement() {
        launchCoroutine(AcknowledgeSilentModeAction(this, null))
    }

    /**
     * Stores true under a settings key decoded from a seed.
     */
    fun acknowledgeSilentModeAction() {
        settingsService.setKeyValue(
            true,
            KeyDecoder.decode("", (BaseSeed.value() xor -2980).toShort())
        )
    }

    /**
     * Sets the value directly, which LiveData only allows on the main thread; from a background
     * thread this call would fail.
     */
    fun updateHasBlockablePhoneConflicts(hasBlockablePhoneConflicts: Boolean) {
        this.hasBlockablePhoneConflicts.value = hasBlockablePhoneConflicts
    }

    fun updateNotificationsEnabled(notificationsEnabled: Boolean) {
        this.notificationsEnabled.value = notificationsEnabled
    }

    /**
     * A null value counts as false, so suppression needs an explicit true.
     */
    fun shouldSuppressClassicWarmupSnackbar(): Boolean = suppressClassicWarmupSnackbar.value == true

    /**
     * Reads the share state's current value once instead of observing it. The result is true when
     * the stored flag is true or the state shows at least one follower; with no state yet, only
     * the flag counts.
     */
    fun checkShareOnboardingCompleted(): Boolean {
        val shareState: ShareScreenState? = shareFollowerTracker.getShareState().value
        val followersAndState: FollowersAndState? = shareState?.followersAndState
        val hasFollowers = followersAndState != null && FollowerStatusUtils.hasFollowers(followersAndState)
        return shareOnboardingCompleted.value == true || hasFollowers
    }

    /**
     * Launched on viewModelScope's default dispatcher, not IO, and cancelled with the view model.
     */
    fun launchShareStateJob() {
        viewModelScope.launch(block = MainActivityShareStateJob(this, null))
    }
}
