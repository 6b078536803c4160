/*
 * A view model that turns repository LiveData, feature-flag flows and UI events into LiveData
 * flags and counts for the main screen. Navigation callbacks set the current destination id and
 * the glucose-tab flag, which MediatorLiveData sources read to decide the silent-mode and warm-up
 * snackbars. The badge count, customer message and platform connections are filled by loaders and
 * coroutines that are handed this instance. Properties and init blocks run in declaration order,
 * so the second init block must stay below every LiveData it reads. The companion holds the pure
 * update functions that the mediators call.
 */
package com.fendaria.phoenix.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.NoAlert
import app.ui.AcknowledgeSilentModeAction
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.AppEducationAlertState
import app.ui.BaseSeed
import app.ui.BooleanFlowMapper2
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.ConnectionsLoader
import app.ui.ConnectionsScreenState
import app.ui.CustomerMessageLoader
import app.ui.DoseEventAlternativeChecks
import app.ui.DoseEventChecks
import app.ui.EventTimestamps
import app.ui.FieldCodec
import app.ui.FollowerStatusUtils
import app.ui.InjectableViewModel
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LoadSilentModeStatus
import app.ui.MainActivityPairLambda
import app.ui.MainActivityShareStateJob
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PenEventChecks
import app.ui.R
import app.ui.RandomSource
import app.ui.ResourceIds
import app.ui.RestoreDataSuspendLambda
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.SingletonState
import app.ui.ShareScreenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SmBgWithNoOOB
import app.ui.StringCursor
import app.ui.StabilityMarker11
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TrendGraphBase
import app.ui.WarmupCheckCoroutine
import app.ui.WarmupStateMapper
import app.ui.getStableId
import app.ui.mergeLiveData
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
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.DataRestorationUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's view model: the current tab, the connections badge, customer messages, platform connections,
 * and the silent-mode and warm-up snackbars.
 */
@MarkerAnnotation
@InjectableViewModel
open class MainActivityViewModel(
    val shareFollowerTracker: IShareFollowerTracker,
    val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    val clarityClinicOnboardingStateChecker: IClarityClinicOnboardingStateChecker,
    val g7PensRepository: IG7PensRepository,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val mainActivityChecker: MainActivityChecker,
    displayStateRepository: IDisplayStateRepository,
    inAppAlertRepository: IInAppAlertRepository,
    val warmupStateChecker: WarmupStateChecker,
    val fendariaTimeProvider: IFendariaTimeProvider,
    logger: IBulkDataLogger,
    val settingsService: ISettingsService,
    val dataRestorationUtils: DataRestorationUtils,
    val shareOnBoardingStateChecker: IShareOnboardingStateChecker,
    val appEducationAlertStateMachine: AppEducationAlertStateMachine,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val appEducationProgressUseCase: AppEducationProgressUseCase
) : ObservableBulkDataLogger(logger), NavController.OnDestinationChangedListener {
    /**
     * Null until onDestinationChanged reports the first destination; onNavItemSelected reads it as
     * the screen being left.
     */
    var currentNavId: Int? = null

    /**
     * The backing mutable flow; callers observe the read-only view, and removeCustomerMessage
     * resets it to null.
     */
    val _customerMessage = MutableStateFlow<CustomerMessage?>(null)
    val customerMessage
        get() = _customerMessage.asStateFlow()

    /**
     * Starts as an empty list, so observers get a defined value before any loader writes a result.
     */
    val _platformConnections = MutableStateFlow<List<PlatformConnection>>(emptyList())
    val platformConnections
        get() = _platformConnections.asStateFlow()

    var restoreShareAfterGate = false

    // Live pen state sources currently attached to the badge count, keyed by pen id.
    val liveDataMap: MutableMap<String, LiveData<PenState>> = mutableMapOf()


    val shareOnboardingCompleted: LiveData<Boolean> = shareOnBoardingStateChecker.isCompletedLiveData()

    val isWarmUp: LiveData<Boolean> = displayStateRepository.displayStateLiveData()
        .switchMap(WarmupStateMapper())

    /**
     * At construction currentNavId is still null, and null never equals the resource id, so this
     * starts as false until the first destination arrives.
     */
    val isOnGlucoseTabLiveData =
        MutableLiveData<Boolean>(currentNavId == R.id.glucoseSurfaceFragment)

    val isD1PlusBuild: Boolean = false

    /**
     * distinctUntilChanged keeps repeated flag emissions from re-running the snackbar mediator
     * that uses this as a source.
     */
    val isExpressOnboardingEnabled: LiveData<Boolean> = gcsFeatureFlagRelay
        .isExpressOnboardingFeatureEnabled().asLiveData().distinctUntilChanged()

    val notificationsEnabled = MutableLiveData<Boolean>(false)

    val silentModeAcknowledged = MutableLiveData(false)

    val hasBlockablePhoneConflicts = MutableLiveData<Boolean>(false)

    val isShareFunctionalityGatedByAppIntro: LiveData<Boolean> =
        BooleanFlowMapper2(appEducationProgressUseCase.appEducationProgressStateFlow)
            .asLiveData()

    /**
     * The silent-mode status is loaded on the IO dispatcher, while share-state collection runs on
     * the view model scope's default dispatcher; both stop when the view model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadSilentModeStatus()
        }
        viewModelScope.launch {
            collectShareState()
        }
    }

    /**
     * With isD1PlusBuild set to false here, this simply mirrors the express-onboarding flag, for
     * example true maps to true.
     */
    val suppressClassicWarmupSnackbar = isExpressOnboardingEnabled.map {
        onboardingEnabled ->
        onboardingEnabled && !isD1PlusBuild
    }

    /**
     * Both a null alert type and NoAlert count as no active alert, and duplicate results are
     * dropped before they reach the mediator.
     */
    val hasActiveInAppAlert: LiveData<Boolean> = inAppAlertRepository.getInAppAlertTypeAsLiveData()
        .map { type ->
            type != null && type != NoAlert
        }
        .distinctUntilChanged()

    /**
     * Declared without a value and assigned in the second init block, because the mediator's
     * sources must be initialized first.
     */
    val showNewSilentModeSnackbar: LiveData<Boolean>

    val showWarmupInProgressSnackbar: MediatorLiveData<Boolean>

    val showWarmupCompleteSnackbar: LiveData<Boolean> = warmupStateChecker.warmupComplete
        .mergeLiveData(inAppAlertRepository.getInAppAlertTypeAsLiveData())
        .mergeLiveData(appEducationAlertStateMachine.appEducationAlertStateFlow.asLiveData())
        .mergeLiveData(appEducationProgressUseCase.appEducationProgressStateFlow.asLiveData())
        .switchMap(MainActivityPairLambda())


    /**
     * This block must follow hasActiveInAppAlert and the other sources it registers; if it were
     * moved above them, addSource would receive a null source during construction.
     */
    init {
        showNewSilentModeSnackbar = MediatorLiveData<Boolean>().apply {
            addSource(isExpressOnboardingEnabled) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(isWarmUp) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(isOnGlucoseTabLiveData) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(hasActiveInAppAlert) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(notificationsEnabled) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(hasBlockablePhoneConflicts) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(silentModeAcknowledged) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }
            // Computes an initial value immediately, so observers do not wait for the first source
            // to emit.
            showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
        }

        // Each source is wrapped in distinctUntilChanged, so only real changes in warm-up, display
        // state or tab re-evaluate the snackbar.
        showWarmupInProgressSnackbar = MediatorLiveData<Boolean>().apply {

            addSource(warmupStateChecker.warmupInProgress.distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }

            addSource(displayStateRepository.displayStateLiveData().distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }

            addSource(isOnGlucoseTabLiveData.distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }
        }
    }

    /**
     * Looked up on every access, so it returns null whenever no ICloudService has been registered
     * at that moment.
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
        // Setting LiveData.value must happen on the main thread, where NavController delivers this
        // callback.
        currentNavId = destination.id

        //Update our LiveData
        isOnGlucoseTabLiveData.value = (destination.id == R.id.glucoseSurfaceFragment)
    }

    /**
     * Only logs the selection and reports the screen being left; currentNavId itself is updated
     * later, through onDestinationChanged. On the first selection previousNavId is null and no
     * disappearance is reported.
     */
    fun onNavItemSelected(navId: Int, navController: NavController) {
        logNavId(navController, navId)
        val previousNavId = currentNavId
        // Report the screen being left when navigating to a different destination
        if (previousNavId != null && navId != previousNavId) {
            bulkDataLogger.screenDisappearedAsync(previousNavId)
        }
    }

    /**
     * Each call builds a new mediator, so a caller should observe the returned instance once
     * rather than calling this repeatedly. Every source triggers a full recount from the current
     * values of all sources.
     */
    fun connectionsBadgeCount(): LiveData<Int> = MediatorLiveData<Int>().apply {
        val penPausedReasons = setOf(
            PenState.BatteryLow,
            PenState.Recalled,
            PenState.Repair,
            PenState.SetupIncomplete,
            PenState.UnavailableBle
        )
        // The companion's updateBadgeCount applies the first set to Lilly Tempo pens and this set
        // to Novo pens.
        val reducedPermissionsErrorReasons = setOf(
            PenState.BatteryLow,
            PenState.Recalled,
            PenState.Repair,
            PenState.SetupIncomplete,
            SmBgWithNoOOB,
            PenState.UnrecoverableError,
            PenState.EndOfLife
        )

        addSource(clarityClinicConnectionTracker.clarityClinicConnectionState.asLiveData()) {
            updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
        }
        addSource(clarityClinicOnboardingStateChecker.onboardingState) {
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
        // Gives the mediator a count right away, computed from whatever values the sources already
        // hold.
        updateBadgeCount(penPausedReasons, reducedPermissionsErrorReasons, this)
    }

    /**
     * Clears the message, so observers of customerMessage get null.
     */
    fun removeCustomerMessage() {
        _customerMessage.value = null
    }

    /**
     * Returns null without loading when no IMessagingService is registered; otherwise it returns
     * the result of launchCoroutine.
     */
    fun loadCustomerMessageTemplate(templatePath: String, urlParams: String, assetsBaseUrl: String): Unit? =
        InjectedValues.getValueOrNull(IMessagingService::class)?.let { messagingService ->
            launchCoroutine { CustomerMessageLoader(this, messagingService, templatePath, urlParams, assetsBaseUrl).load() }
        }

    /**
     * Returns null for a null link, or when either required query value is missing or empty.
     * Otherwise the result is baseUrl followed by separator+value pieces in a fixed order:
     * primary, secondary, then optional and extra only when they are non-empty, and finally the
     * locale tag.
     */
    fun buildUrlFromDeepLink(deepLink: Uri?, baseUrl: String): String? {
        if (deepLink == null) {
            return null
        }

        // The parameter name is decoded one character at a time: each character's code is shifted
        // by a seed-based offset plus its position, and the 16-bit seed comes from truncating the
        // xor with toShort.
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
        // A missing parameter becomes the empty string, which the length checks below treat as
        // absent.
        val primaryValue = deepLink.getQueryParameter(String(primaryKeyChars, 0, primaryKeyLength)) ?: ""

        val optionalValue = deepLink.getQueryParameter(
            StringDecoder.decode(
                "",
                (SeedRandom.value() xor 0x6ec1).toShort(),
                (SeedRandom.value() xor 0xe40).toShort()
            )
        ) ?: ""

        // Same cursor loop as above, except that the offset also xors in a KeyTable entry chosen
        // by position modulo the table size.
        val secondaryKeySeed = (RandomSource.value() xor 0x3951).toShort()
        val secondaryKeyChars = IntArray("".length)
        val secondaryKeyCursor = StringCursor("")
        var secondaryKeyLength = 0
        while (secondaryKeyCursor.hasNext()) {
            val encoded = secondaryKeyCursor.next()
            val codec = CharCodec.of(encoded)
            val decoded = codec.decode(encoded)
            secondaryKeyChars[secondaryKeyLength] = codec.encode(
                (KeyTable.values[secondaryKeyLength % KeyTable.values.size].toInt() xor
                        (secondaryKeySeed + secondaryKeySeed + secondaryKeyLength)) + decoded
            )
            secondaryKeyLength++
        }
        val secondaryValue = deepLink.getQueryParameter(String(secondaryKeyChars, 0, secondaryKeyLength)) ?: ""

        // Here the offset is subtracted rather than added; the table index wraps the same way.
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

        // Both values must be present. For example, primary "a" with an empty secondary returns
        // null even if optional and extra are set.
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
            // The decoded separator is joined to the value by plain concatenation; the value is
            // appended exactly as getQueryParameter returned it.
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
            url.append(String(secondSeparatorChars, 0, secondSeparatorLength) + secondaryValue)

            // The optional and extra pieces are skipped entirely when empty, so no dangling
            // separator is appended.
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

            if (extraValue.length > 0) {
                url.append(
                    TextDecoder.decode(
                        "",
                        (SeedSource.value() xor 0x640c).toShort(),
                        (SeedSource.value() xor 0x1b61).toShort()
                    ) + extraValue
                )
            }

            // A standard BCP 47 tag such as "en-US" is always appended last, after whatever pieces
            // precede it.
            val languageTag = appEnvironmentConfig.locale.toLanguageTag()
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
     * An event's age is now minus its timestamp shifted by the provider's time delta; ages up to
     * and including 14 days pass, and events dated in the future give a negative age, which also
     * passes. A dose event then needs either of two checks to match.
     */
    fun isRecentInsulinPenEvent(event: DisplayableEvent): Boolean {
        val isRecentDose = event is DisplayableEvent.InsulinPenDoseDisplayableEvent &&
                System.currentTimeMillis() - (EventTimestamps.timestampOf(event) + fendariaTimeProvider.getTimeDelta()) <=
                TimeUnit.DAYS.toMillis(14L)
        val doseMatches = isRecentDose &&
                (DoseEventChecks.matches(event) || DoseEventAlternativeChecks.matches(event))

        // A pen event uses the same 14-day window but only one check; an event of any other type
        // returns false.
        val penEventMatches = event is DisplayableEvent.InsulinPenEventDisplayableEvent &&
                System.currentTimeMillis() - (EventTimestamps.timestampOf(event) + fendariaTimeProvider.getTimeDelta()) <=
                TimeUnit.DAYS.toMillis(14L) &&
                PenEventChecks.matches(event)

        return doseMatches || penEventMatches
    }

    /**
     * The loader receives this view model and runs on the IO dispatcher; the work is cancelled
     * with viewModelScope.
     */
    fun loadPlatformConnections() {
        viewModelScope.launch(Dispatchers.IO) { ConnectionsLoader(this@MainActivityViewModel).invoke() }
    }

    /**
     * Runs the restore step off the main thread, tied to the view model's lifetime.
     */
    fun restoreData() {
        viewModelScope.launch(Dispatchers.IO) { RestoreDataSuspendLambda(this@MainActivityViewModel).invoke() }
    }

    /**
     * Logs the OK press first, then acknowledges the WarmUpComplete alert with an in-app source,
     * through the repository held by warmupStateChecker.
     */
    fun acknowledgeWarmupAction() {
        bulkDataLogger.buttonPress(
            ScreenName.GlucoseSnackBar,
            ButtonAction.OK
        )

        warmupStateChecker.inAppAlertRepository.acknowledgeAlert(
            AlertRecord(AlertIdentifier.WarmUpComplete),
            AlertSource.InApp
        )
    }

    fun warmupCheckAction() {
        bulkDataLogger.buttonPress(
            ScreenName.GlucoseSnackBar,
            ButtonAction.IUnderstand
        )

        launchCoroutine { WarmupCheckCoroutine(this) }
    }

    fun launchSilentModeAcknowledgement() {
        launchCoroutine { AcknowledgeSilentModeAction(this).invoke() }
    }

    /**
     * Stores true under the key produced by KeyDecoder; the seed is truncated to 16 bits with
     * toShort before decoding.
     */
    fun acknowledgeSilentModeAction() {
        settingsService.setKeyValue(
            true,
            KeyDecoder.decode("", (BaseSeed.value() xor -2980).toShort())
        )
    }

    /**
     * Writes through LiveData.value, so this must be called on the main thread; the new value
     * re-evaluates the silent-mode mediator.
     */
    fun updateHasBlockablePhoneConflicts(hasBlockablePhoneConflicts: Boolean) {
        this.hasBlockablePhoneConflicts.value = hasBlockablePhoneConflicts
    }

    fun updateNotificationsEnabled(notificationsEnabled: Boolean) {
        this.notificationsEnabled.value = notificationsEnabled
    }

    /**
     * A missing value counts as false.
     */
    fun shouldSuppressClassicWarmupSnackbar(): Boolean = suppressClassicWarmupSnackbar.value == true

    /**
     * True when share onboarding is complete or the current share state reports followers; a null
     * share state or null followers counts as no followers.
     */
    fun checkShareOnboardingCompleted(): Boolean {
        val shareState: ShareScreenState? = shareFollowerTracker.getShareState().value
        val followersAndState: FollowersAndState? = shareState?.followers
        val hasFollowers = followersAndState != null && FollowerStatusUtils.hasFollowers(followersAndState)
        return shareOnboardingCompleted.value == true || hasFollowers
    }

    /**
     * Starts another collection job in addition to the one launched in init; each call adds a job.
     */
    fun launchShareStateJob() {
        viewModelScope.launch { MainActivityShareStateJob(this@MainActivityViewModel).execute() }
    }

    private suspend fun loadSilentModeStatus() {
        LoadSilentModeStatus(this).invoke()
    }

    private suspend fun collectShareState() {
        MainActivityShareStateJob(this).execute()
    }

    /**
     * The four-argument call resolves to the companion function, because its extra first parameter
     * receives this instance.
     */
    private fun updateBadgeCount(
        penPausedReasons: Set<PenState>,
        reducedPermissionsErrorReasons: Set<PenState>,
        data: MediatorLiveData<Int>
    ) {
        updateBadgeCount(this, penPausedReasons, reducedPermissionsErrorReasons, data)
    }

    companion object {
        /**
         * The initializer below assigns this once, when the companion is first used.
         */
        @Deprecated("")
        val KEY_RESTORE_SHARE_AFTER_APP_INTRO: String

        init {
            // Decodes the stored key: each code is shifted back by twice the seed plus the seed plus its position
            val seed = (SeedProviderB.seed() xor 0x3d08).toShort().toInt()
            val encoded = "VJY[W[OJ_UOaUPSYhZhVYijZekrqo"
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = FieldCodec.forChar(current)
                val code = codec.readCode(current)
                val doubled = seed + seed
                // For any integers d and s, (d and s) + (d or s) equals d + s; for example, d=6
                // and s=3 give 2+7=9.
                var offset = (doubled and seed) + (doubled or seed)
                var carry = index
                // Adds index to offset with xor and carry; for example, offset 9 and carry 2 give
                // 11 after one pass, because 9 and 2 share no set bits.
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                decoded[index] = codec.writeCode(code - offset)
                // Increments index by one with xor and carry; for example, 3 becomes 2 with carry
                // 2, then 0 with carry 4, then 4.
                var step = 1
                while (step != 0) {
                    val sum = index xor step
                    step = (index and step) shl 1
                    index = sum
                }
            }
            // At this point index equals the number of characters decoded, so the string covers
            // exactly the filled part of the array.
            KEY_RESTORE_SHARE_AFTER_APP_INTRO = String(decoded, 0, index)
        }

        // The warm-up-complete snackbar: ((warm-up complete, in-app alert), app-education alert state) paired with the
        // app-education progress. It shows once warm-up is complete and the in-app alert is not Sensor Expired, when
        // app education is done or disabled (SingletonState) or else its alert is at CompleteIntro.
        @JvmStatic
        fun pairLiveData(
            pair: Pair<Pair<Pair<Boolean?, TrendGraphBase?>?, AppEducationAlertState?>?, StabilityMarker11?>
        ): LiveData<Boolean> {
            val alertPair = pair.first?.first
            val isWarmupComplete = alertPair?.first == true
            val isSensorExpired = alertPair?.second == AlertRecord(AlertIdentifier.SensorExpired)
            val isEducationMatching = if (pair.second != SingletonState) {
                pair.first?.second == AppEducationAlertState.CompleteIntro
            } else {
                true
            }
            // postValue delivers the value later on the main thread, so the returned LiveData
            // holds no value until the main looper processes it.
            val liveData = MutableLiveData<Boolean>()
            liveData.postValue(isWarmupComplete && !isSensorExpired && isEducationMatching)
            return liveData
        }

        // The silent-mode snackbar shows on the glucose tab during warm-up in express onboarding, while no in-app
        // alert is active, notifications are on, no blocking phone conflict exists and it was not acknowledged.
        fun showNewSilentModeSnackbarUpdate(model: MainActivityViewModel, data: MediatorLiveData<Boolean>) {
            // Requires isD1PlusBuild and an express-onboarding flag of exactly true; every missing
            // LiveData value counts as false.
            val isExpressOnboarding = model.isD1PlusBuild && model.isExpressOnboardingEnabled.value == true
            val isWarmUpOnGlucoseTab = model.isWarmUp.value == true && model.isOnGlucoseTabLiveData.value == true
            val hasActiveInAppAlert = model.hasActiveInAppAlert.value == true
            val notificationsEnabled = model.notificationsEnabled.value == true
            val hasBlockablePhoneConflicts = model.hasBlockablePhoneConflicts.value == true
            val silentModeAcknowledged = model.silentModeAcknowledged.value == true
            data.value = isExpressOnboarding && isWarmUpOnGlucoseTab && !hasActiveInAppAlert &&
                notificationsEnabled && !hasBlockablePhoneConflicts && !silentModeAcknowledged
        }

        // The warm-up snackbar shows on the glucose tab during warm-up.
        @Suppress("UNUSED_PARAMETER")
        fun warmupInProgressSnackbarAction(
            model: MainActivityViewModel,
            displayStateRepository: IDisplayStateRepository,
            data: MediatorLiveData<Boolean>
        ) {
            // A null warm-up or tab value yields false, and isD1PlusBuild is also required;
            // displayStateRepository is accepted but never read.
            data.value = model.isD1PlusBuild && model.isWarmUp.value == true &&
                model.isOnGlucoseTabLiveData.value == true
        }

        // Connections badge: gated Share flag + Share follower count + both pen counts.
        fun updateBadgeCount(
            viewModel: MainActivityViewModel,
            penState1: Set<PenState>,
            penState2: Set<PenState>,
            liveData: MediatorLiveData<Int>
        ) {
            // The total is 1 when Share is gated and active, plus the follower count, plus
            // matching pens of each brand. For example: gated and onboarded (1), 2 followers, one
            // BatteryLow Tempo pen and one EndOfLife Novo pen give 5. The result is posted, so it
            // arrives asynchronously.
            val gated = viewModel.isShareFunctionalityGatedByAppIntro.value == true
            val shareActive =
                gated && (
                    viewModel.shareOnboardingCompleted.value == true ||
                        viewModel.shareFollowerTracker.getShareState().value?.followers
                            ?.let { FollowerStatusUtils.hasFollowerList(it) } == true
                    )
            val shareState = viewModel.shareFollowerTracker.getShareState().value
            val total = (if (shareActive) 1 else 0) +
                (if (shareState == null) 0 else FollowerStatusUtils.followerCount(shareState)) +
                countPenStates(viewModel.g7PensRepository.getLillyTempoPenDevices().value, penState1) +
                countPenStates(viewModel.g7PensRepository.getNovoPenDevices().value, penState2)
            liveData.postValue(total)
        }

        /**
         * A null device list counts as 0. The check before each increment throws instead of
         * letting the count wrap to a negative value.
         */
        fun countPenStates(devices: List<ConnectionsScreenState>?, states: Set<PenState>): Int {
            var count = 0
            devices?.forEach {
                if (states.contains(it.getPenState())) {
                    if (count + 1 < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                    ++count
                }
            }
            return count
        }

        // Replaces each pen's state source in the badge mediator, then recounts the badge.
        fun handlePenDevicesUpdate(
            vm: MainActivityViewModel,
            result: MediatorLiveData<Int>,
            penStatesA: Set<PenState>,
            penStatesB: Set<PenState>,
            list: List<ConnectionsScreenState>?
        ) {
            // Each pen's previous state source is removed before the new one is added, since
            // asLiveData creates a new LiveData each time and the old one would otherwise keep
            // triggering recounts. Pens are keyed by stable id, so a later entry with the same id
            // replaces an earlier one.
            list?.forEach {
                val key = it.getStableId()
                vm.liveDataMap[key]?.let { oldLiveState ->
                    result.removeSource(oldLiveState)
                }

                vm.liveDataMap[it.getStableId()] =
                        it.getPenStateFlow().asLiveData().also { liveState ->
                            result.addSource(liveState) { state ->
                                updateBadgeCount(vm, penStatesA, penStatesB, result)
                            }
                        }
            }

            // Recounts once after all sources are swapped, even when the list is null or empty.
            updateBadgeCount(vm, penStatesA, penStatesB, result)
        }
    }
}
