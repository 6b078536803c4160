/*
 * Keeps the main screen's UI flags as LiveData that the activity observes: the warm-up message,
 * new-sensor and transmitter prompts, snackbars, graph layer, in-app alert strip and the LOS
 * footer, banner and overlays. Property initializers and the two init blocks run in textual order,
 * so the first block wires each MediatorLiveData to repository and settings sources and merges the
 * main flags into uiState before the second block adds the consent-banner sources. As a
 * NavController listener, onDestinationChanged compares the new destination with the previous
 * back-stack entry and the last recorded destination to hide the graph layer and to set or clear
 * showSnackbarOnNextChangeSettings. navigateToChangeSettings and applySilentMode also write that
 * flag. The companion functions hand their arguments to dispatchStatic under fixed keys.
 */
package com.fendaria.phoenix.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import app.ui.ShareScreenState
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.BaseViewModel
import app.ui.InAppAlertState
import app.ui.ObfuscateClassAndMethodNames
import app.ui.SensorState
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel that holds logic for showing/hiding things like Snackbars and Navigation Bottomsheets.
 * Communicates with [MainActivity] to show/hide items in the UI via [UiState], which gets fed into
 * that class's [Observer].
 * Every element in [UiState] must be of type [LiveData]
 */
@HiltViewModel
@ObfuscateClassAndMethodNames
open class MainActivityViewModel @Inject constructor(
    showNewSilentModeSnackbarUseCase: ShowNewSilentModeSnackbarUseCase,
    private val displayStateRepository: IDisplayStateRepository,
    settings: ISettingRepository,
    cloudService: ICloudService,
    messagingService: IMessagingService,
    losUiDataSource: ILosUiDataSource,
    userConsentRepository: IUserConsentRepository,
    private val shareLiveDataUseCase: ShareLiveDataUseCase,
) : BaseViewModel(), NavController.OnDestinationChangedListener {

    // UI state
    val uiState: LiveData<UiState>

    /**
     * Nullable String, so the observer can receive a message or null.
     */
    private val _showTransmitterInWarmupMessage = MediatorLiveData<String?>()
    val showTransmitterInWarmupMessage: LiveData<String?> = _showTransmitterInWarmupMessage

    private val _getNewSensorOptions = MediatorLiveData<Boolean>()
    val getNewSensorOptions: LiveData<Boolean> = _getNewSensorOptions

    private val _installTransmitter = MediatorLiveData<Boolean>()
    val installTransmitter: LiveData<Boolean> = _installTransmitter

    /**
     * SingleEventLiveData carries snackbar events. It is fed from the silent-mode use case, the
     * shared snackbar source, silent-mode state and warm-up completion.
     */
    private val _showSnackbar = SingleEventLiveData<SnackbarEvent?>()
    val showSnackbar: LiveData<SnackbarEvent?> = _showSnackbar

    private val _showGraphLayer = MediatorLiveData<Boolean>()
    val showGraphLayer: LiveData<Boolean> = _showGraphLayer

    private val _showInAppAlertStrip = MediatorLiveData<Boolean>()
    val showInAppAlertStrip: LiveData<Boolean> = _showInAppAlertStrip

    private val _navigateToChangeSettings = SingleEventLiveData<Unit?>()
    val navigateToChangeSettings: LiveData<Unit?> = _navigateToChangeSettings

    /**
     * Stays internal and reassignable so code in the same module can replace the share dialog
     * state source.
     */
    internal var shareScreenVisibility = MediatorLiveData<ShareDialogState>()

    /**
     * Starts as a single-event item holding false. onDestinationChanged resets it when
     * AlarmOverview is reached without a deep link.
     */
    private var showSlideInAlarmDialog: UiStateItem<Boolean?> = getSingleEventLiveData(false)

    /**
     * Set by applySilentMode and cleared on reaching Settings. The else branch of
     * onDestinationChanged reads it to decide whether the graph layer may be hidden.
     */
    private var onSilentModeChanged = false

    // region LosPush
    private val _presentLOSFooter = MutableLiveData<Boolean>()
    val presentLOSFooter: LiveData<Boolean> = _presentLOSFooter

    private val _presentLOSAttentionCloud = MediatorLiveData<Boolean>()
    val presentLOSAttentionCloud: LiveData<Boolean> = _presentLOSAttentionCloud

    private val _displayLOSConsentBanner = MediatorLiveData<Boolean?>()
    val displayLOSConsentBanner: LiveData<Boolean?> = _displayLOSConsentBanner

    private val _dismissAttentionOverlay = MediatorLiveData<Boolean>()
    val dismissAttentionOverlay: LiveData<Boolean> = _dismissAttentionOverlay
    // endregion

    lateinit var navController: NavController
    /**
     * Supplied from outside. When it is null, reaching PenForgotten arms
     * showSnackbarOnNextChangeSettings.
     */
    var savedInstanceState: Bundle? = null

    /**
     * Id of the last fragment destination seen. It is updated at the end of onDestinationChanged
     * and read on the next call for the Settings and ShareScreen rules.
     */
    private var lastChangeNavDestination = Screens.Unknown

    /**
     * Shared between navigation handling, navigateToChangeSettings and applySilentMode. Most
     * destination branches clear it again.
     */
    var showSnackbarOnNextChangeSettings: Boolean = false

    init {
        // All three warm-up bindings take the same repository source.
        _showTransmitterInWarmupMessage.bindSnackbarFlag(displayStateRepository.showTransmitterInWarmupDialog)
        _showTransmitterInWarmupMessage.bindIntroFlag(displayStateRepository.showTransmitterInWarmupDialog)
        _showTransmitterInWarmupMessage.bindWarmupFlag(displayStateRepository.showTransmitterInWarmupDialog)

        _getNewSensorOptions.bindRepositoryFlag(displayStateRepository.getNewSensorOptions)
        _installTransmitter.bindRepositoryFlag(displayStateRepository.installTransmitter)

        // Only non-null silent-mode values reach applySilentMode, which builds the matching
        // snackbar.
        _showSnackbar.addSourceNotNull(showNewSilentModeSnackbarUseCase.showNewSilentModeSnackbar) {
            applySilentMode(it)
        }

        // The graph layer takes several bindings on the share card state.
        _showGraphLayer.bindShareCardFlag(displayStateRepository.showShareCard)
        _showGraphLayer.onShareCardFlagChanged(displayStateRepository.showShareCard)
        _showGraphLayer.bindIntroFlag(displayStateRepository.showShareCard)
        _showGraphLayer.bindWarmupFlag(displayStateRepository.showShareCard)

        _showInAppAlertStrip.bindConnectionFlag(settings.connectedToCloud)
        // Recomputes the strip whenever cloud connectivity changes.
        _showInAppAlertStrip.addSource(settings.connectedToCloud) {
            // Shows the strip when connected or when the repository reports an active alert. For
            // example, connected=false with an active alert gives true, and false with none gives
            // false.
            _showInAppAlertStrip.value = it || displayStateRepository.hasActiveInAppAlert()
        }

        // Combines the main flags into the single uiState the activity observes; the LOS footer is
        // added here and set to false just below.
        uiState = merge(
            _showTransmitterInWarmupMessage,
            _showInAppAlertStrip,
            _showSnackbar,
            _showGraphLayer,
            _getNewSensorOptions,
            _installTransmitter,
            _presentLOSFooter,
            _displayLOSConsentBanner,
            _presentLOSAttentionCloud,
            _dismissAttentionOverlay,
        )

        // LOS
        _presentLOSFooter.value = false
        // Uses the constructor arguments, which shadow the lateinit properties of the same names
        // inside this block.
        _displayLOSConsentBanner.bindLOSConsentBanner(userConsentRepository, losUiDataSource)
        _presentLOSAttentionCloud.bindLOSPresentAttention(displayStateRepository.showShareCard)
        // On each share card change the cloud is shown only if the card is hidden, LOS opt-in is
        // on and there is no cloud connection. The overlay dismissal is then the opposite. For
        // example, visible=false, opt-in=true and connected=false give cloud true and dismiss
        // false.
        _presentLOSAttentionCloud.addSource(displayStateRepository.showShareCard) { shareScreenState ->
            val isNotVisible = !(shareScreenState as ShareScreenState).visible
            // The !! requires connectedToCloud to hold a value already, or it throws a
            // NullPointerException.
            _presentLOSAttentionCloud.value = isNotVisible && losUiDataSource.isLOSOptInEnabled && !settings.connectedToCloud.value!!
            _dismissAttentionOverlay.value = !(_presentLOSAttentionCloud.value!!)
        }
        // On each connectivity change the dismissal is computed first, from the previous cloud
        // value, and only then is the cloud recomputed.
        _presentLOSAttentionCloud.addSource(settings.connectedToCloud) { isConnected ->
            _dismissAttentionOverlay.value = isConnected ||
                (!(_presentLOSAttentionCloud.value!!) || !isMainShareCardVisibleNow())
            // For example, connected=false, opt-in on and the main share card visible give true,
            // while connected=true always gives false.
            _presentLOSAttentionCloud.value =
                !isConnected && losUiDataSource.isLOSOptInEnabled && isMainShareCardVisibleNow()
            // When the new cloud value is true and the share card reads as not visible at this
            // moment, observeAppIntroGate is started.
            if (_presentLOSAttentionCloud.value!! && !isMainShareCardVisibleNow()) {
                observeAppIntroGate()
            }
        }

        // observeForever is not tied to a lifecycle, so shared values keep flowing into
        // _showSnackbar until onCleared passes the same setter reference to removeObserver.
        shareLiveDataUseCase.shareLiveData.observeForever(_showSnackbar::setValue)

        _showSnackbar.bindSilentModeFlag(displayStateRepository.silentModeState)
        // Warm-up completion events go to showWarmupCompleteSnackbar, which shows the message only
        // for unhandled content.
        _showSnackbar.addSourceNotNull(displayStateRepository.warmupCompleteEvent) {
            showWarmupCompleteSnackbar(it)
        }

        // The new-sensor options also follow the warm-up dialog flag, in addition to their own
        // repository flag bound above.
        _getNewSensorOptions.bindWarmupFlag(displayStateRepository.showTransmitterInWarmupDialog)
        _getNewSensorOptions.onRepositoryFlag(displayStateRepository.showTransmitterInWarmupDialog)
        _getNewSensorOptions.bindIntroFlag(displayStateRepository.showTransmitterInWarmupDialog)

        _installTransmitter.bindWarmupFlag(displayStateRepository.showTransmitterInWarmupDialog)
        _installTransmitter.onRepositoryWarmupFlag(displayStateRepository.showTransmitterInWarmupDialog)
    }

    // region LosPush
    private lateinit var _dismissLOSOverlay: MediatorLiveData<Boolean>
    /**
     * Built on first access with the constructor's cloudService and losUiDataSource. Reading
     * _dismissLOSOverlay before that access throws, because it is lateinit.
     */
    val dismissLOSOverlay: MutableLiveData<Boolean> by lazy {
        _dismissLOSOverlay = MediatorLiveData<Boolean>()
        _dismissLOSOverlay.bindLOSDismissCloud(cloudService, losUiDataSource)
        _dismissLOSOverlay
    }

    private lateinit var _dismissLOSBanner: MediatorLiveData<Boolean>
    /**
     * Built lazily like the overlay and bound to the same cloud and LOS sources, so each property
     * gets its own mediator.
     */
    val dismissLOSBanner: MutableLiveData<Boolean> by lazy {
        _dismissLOSBanner = MediatorLiveData<Boolean>()
        _dismissLOSBanner.bindLOSDismissCloud(cloudService, losUiDataSource)
        _dismissLOSBanner
    }

    private lateinit var _setLOSPresentDetailsScreen: MediatorLiveData<Boolean>
    /**
     * Built lazily, and only on first access, like the other LOS mediators.
     */
    val setLOSPresentDetailsScreen: MutableLiveData<Boolean> by lazy {
        _setLOSPresentDetailsScreen = MediatorLiveData<Boolean>()
        _setLOSPresentDetailsScreen.bindLOSDismissCloud(cloudService, losUiDataSource)
        _setLOSPresentDetailsScreen
    }

    private lateinit var _showLiveOnWatchOnboardingMainPage: MediatorLiveData<Boolean>
    /**
     * Built lazily on first access with the same cloud and LOS binding.
     */
    val showLiveOnWatchOnboardingMainPage: MutableLiveData<Boolean> by lazy {
        _showLiveOnWatchOnboardingMainPage = MediatorLiveData<Boolean>()
        _showLiveOnWatchOnboardingMainPage.bindLOSDismissCloud(cloudService, losUiDataSource)
        _showLiveOnWatchOnboardingMainPage
    }

    private lateinit var _showCloudServiceDegraded: MediatorLiveData<Boolean>
    /**
     * Built lazily, so its lateinit backing field exists only after the first access.
     */
    val showCloudServiceDegraded: MutableLiveData<Boolean> by lazy {
        _showCloudServiceDegraded = MediatorLiveData<Boolean>()
        _showCloudServiceDegraded.bindLOSDismissCloud(cloudService, losUiDataSource)
        _showCloudServiceDegraded
    }

    private var isWatchAppInstalled = MediatorLiveData<Boolean>()
    // endregion

    init {
        // Runs after the first init block, so _displayLOSConsentBanner already has its consent
        // banner binding when these sources are added.
        _displayLOSConsentBanner.bindLosConsentPending(settings.isLosEnabled)
        _displayLOSConsentBanner.bindShareScreenFlag(displayStateRepository.showShareCard)
        // Passes the connection value as it is at construction time, not the LiveData, so later
        // connectivity changes do not reach this binding through this argument.
        _displayLOSConsentBanner.bindCloudConnection(settings.connectedToCloud.value, losUiDataSource)
    }

    /**
     * Re-evaluated on every access by calling dispatchInstance with a fixed key and casting the
     * result.
     */
    private val iCloudService: ICloudService
        get() = dispatchInstance(808316) as ICloudService

    /**
     * Resolved through dispatchInstance on each read. It takes the constructor argument's name but
     * not its value.
     */
    private val messagingService: IMessagingService
        get() = dispatchInstance(734841) as IMessagingService

    /**
     * Queried anew on each call, so two calls in one observer may see different values.
     */
    private fun isMainShareCardVisibleNow(): Boolean {
        return dispatchInstance(1114471) as Boolean
    }

    /**
     * Calls dispatchInstance and ignores its result.
     */
    private fun observeAppIntroGate() {
        dispatchInstance(93)
    }

    @Suppress("LongMethod", "NestedBlockDepth", "ComplexMethod", "ComplexCondition")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Non-fragment destinations and Screens.Unknown return here, so they neither change the
        // flags nor update lastChangeNavDestination.
        if (((destination as Any?) !is FragmentNavigator.Destination) || (destination.id == Screens.Unknown)) return

        // these actions refer to click listeners / code snippets bound to actual ui elements
        // that already do some kind of hiding action. For example the graph card gets automatically
        // hidden because tapping on the layer chips make the sheet slide down and hide itself and therefor
        // causes a flag being changed.
        when (destination.id) {
            Screens.AlarmOverview -> {
                // Null arguments or a missing key both give false.
                val triggered = arguments?.let { it.getBoolean("deepLinkTriggered", false) } ?: false
                // Inside this branch the destination is AlarmOverview, so the value equals
                // triggered.
                val dismissSlideInAlarmDialog = if (destination.id == Screens.AlarmOverview)
                    triggered else true
                // The lambda parameter shadows destination, so destination.id inside refers to the
                // previous back-stack entry.
                controller.previousBackStackEntry?.destination?.let { destination ->
                    if (destination.id != Screens.PenForgotten) {
                        // The arguments are those of the new destination. For example, with the
                        // flag set and previous Settings with fromAlarms=true this gives true.
                        // With previous Settings and neither key it gives false. For any other
                        // previous screen it simply equals the flag.
                        _showGraphLayer.value = (showSnackbarOnNextChangeSettings && (
                            destination.id != Screens.Settings ||
                                (destination.id == Screens.Settings && (arguments?.let {
                                    val bdl = arguments.getBoolean("fromAlarms", false)
                                    val bdl1 = arguments.getBoolean("fromSharing", false)
                                    (bdl || bdl1)
                                } ?: false))
                            ))

                        // Dismiss Share Screen from View after "Sharing off"
                        if (_showGraphLayer.value == true && destination.id != Screens.ShareScreen) {
                            _showGraphLayer.value = (false)
                        }
                    }
                }

                if (destination.id == Screens.ShareScreen) {
                    shareLiveDataUseCase.shareLiveData.value = true
                }
                // The slide-in alarm dialog flag is reset to false only when AlarmOverview was
                // reached without a deep link.
                if (!dismissSlideInAlarmDialog) {
                    showSlideInAlarmDialog.value = (false)
                }
                // Cleared after every visit to AlarmOverview, so any earlier arming does not carry
                // past it.
                showSnackbarOnNextChangeSettings = false
            }

            Screens.Settings -> {
                // If there is no previous entry, this whole block, including the graph layer hide,
                // is skipped.
                controller.previousBackStackEntry?.destination?.let { destination ->
                    if (destination.id != Screens.PenForgotten &&
                            (destination.id != Screens.ShareScreen || lastChangeNavDestination == Screens.Settings)) {
                        // Armed unless the user came from PenForgotten, or from ShareScreen when
                        // the last recorded destination was not Settings.
                        showSnackbarOnNextChangeSettings = true
                    }

                    if (_showGraphLayer.value == true) {
                        _showGraphLayer.value = false
                    }
                }
                // Clearing this lets a later else-branch destination hide the graph layer without
                // the Home check.
                onSilentModeChanged = false // Reset flag
                showSnackbarOnNextChangeSettings = false
            }

            // Only arms the flag when savedInstanceState is null.
            Screens.PenForgotten -> if (savedInstanceState == null) {
                showSnackbarOnNextChangeSettings = true
            }

            Screens.ShareScreen -> {
                // Going from AlarmOverview straight to ShareScreen disarms the pending snackbar.
                if (lastChangeNavDestination == Screens.AlarmOverview) {
                    showSnackbarOnNextChangeSettings = false
                }
            }

            else -> {
                // If the user has only viewed the share screen before being navigated to
                // the manual insertion screen during warmup, we want to hide the snackbar.
                if (showSnackbarOnNextChangeSettings &&
                        controller.previousBackStackEntry?.destination?.id == Screens.ShareScreen) {
                    showSnackbarOnNextChangeSettings = false
                }
                controller.previousBackStackEntry?.destination?.let { destination ->
                    if (destination.id != Screens.PenForgotten) {
                        // Hides the graph layer unless the previous screen is AppIntro. After a
                        // silent mode change it hides it only when the current destination is
                        // Home.
                        if (_showGraphLayer.value == true &&
                                destination.id != Screens.AppIntro &&
                                (!onSilentModeChanged || controller.currentDestination?.id == Screens.Home)) {
                            _showGraphLayer.value = (false)
                        }
                    }
                }

                // The route id is fetched from iCloudService on every such navigation. A match
                // fires the change-settings event.
                if (destination.id == iCloudService.getLOSWarmupRoute()) {
                    _navigateToChangeSettings.call()
                }

                showSnackbarOnNextChangeSettings = false
            }
        }
        // Stored last, so every branch above compares against the destination from the previous
        // call.
        lastChangeNavDestination = destination.id
    }

    @ObfuscateMethodNames
    @SuppressLint("TimberTagLineLengthViolation")
    fun navigateToChangeSettings() {
        // Blocks only when all of these hold: current screen is ShareScreen, the strip is not
        // showing, neither cloud nor LOS reads true, and the snackbar has no unhandled content. A
        // null connectedToCloud or isLOSEnabled counts as not true.
        if ((navController.currentDestination?.id == Screens.ShareScreen) && _showInAppAlertStrip.value != true && connectedToCloud?.value != true && isLOSEnabled?.value != true && !(_showSnackbar.value?.getContentIfNotHandled() != null)) {
            Timber.d("VIEWMODEL: BLOCKing during pre-setup")
            return
        }

        if (_showGraphLayer.value == true) {
            Timber.d("VIEWMODEL: Hiding graph layer")
        }
        // Fires the single event and then arms the snackbar for the next settings change.
        _navigateToChangeSettings.call()
        showSnackbarOnNextChangeSettings = true
    }

    /**
     * Nullable and read through safe calls in navigateToChangeSettings.
     */
    private var connectedToCloud: MediatorLiveData<Boolean>? = null
    private var isLOSEnabled: MediatorLiveData<Boolean>? = null

    @VisibleForTesting
    internal fun onDismissSnackbarEvent() {
        // The observer registered in init forwards this false into _showSnackbar.
        shareLiveDataUseCase.shareLiveData.value = false
    }

    fun onDismissTransmitterWarmupSnackbar() {
        // Wraps false in a SnackbarEvent on the shared warm-up source.
        shareLiveDataUseCase.shareWarmupLiveData.value = SnackbarEvent(value = false)
    }

    @VisibleForTesting
    internal fun showWarmupCompleteSnackbar(notWarmedUpEvent: Event<Boolean>) {
        // A null result from getContentIfNotHandled leaves the snackbar unchanged.
        notWarmedUpEvent.getContentIfNotHandled()?.also {
            _showSnackbar.value = (SnackbarEvent(R.string.transmitter_warm_up_message_ended, false))
        }
    }

    @VisibleForTesting
    internal fun applySilentMode(silent: Boolean) {
        // Recorded for the graph-layer rule in onDestinationChanged.
        onSilentModeChanged = true
        // silent=true gives the silent-mode message with a settings action. silent=false gives the
        // alert-tone message with no action.
        _showSnackbar.value = SnackbarEvent(
            message = if (silent) R.string.silent_mode_on_message else R.string.alert_tone_vibrations_on_message,
            action = if (silent) R.string.settings else null
        )
        // Only turning silent mode on arms the next change-settings snackbar.
        showSnackbarOnNextChangeSettings = silent
    }

    // region LosPush

    internal fun reloadOptInViewData() {
        // Unlike the init block, this reads the lateinit properties, so setUserConsentRepository
        // and setLosUiDataSource must be called first or it throws
        // UninitializedPropertyAccessException.
        _displayLOSConsentBanner.bindLOSConsentBanner(userConsentRepository, losUiDataSource)
        _presentLOSAttentionCloud.bindLOSPresentAttention(displayStateRepository.showShareCard)
    }

    /**
     * Not filled from the constructor arguments of the same names; only the setters below assign
     * these.
     */
    private lateinit var userConsentRepository: IUserConsentRepository
    private lateinit var losUiDataSource: ILosUiDataSource

    /**
     * Must run before reloadOptInViewData.
     */
    internal fun setUserConsentRepository(repository: IUserConsentRepository) {
        this.userConsentRepository = repository
    }

    /**
     * Must run before reloadOptInViewData, which passes this source to bindLOSConsentBanner.
     */
    internal fun setLosUiDataSource(dataSource: ILosUiDataSource) {
        this.losUiDataSource = dataSource
    }

    // endregion

    override fun onCleared() {
        super.onCleared()
        // Uses the same setter reference that init passed to observeForever.
        shareLiveDataUseCase.shareLiveData.removeObserver(_showSnackbar::setValue)
    }

    // Bodies of the observer lambdas behind the LiveData properties of this view model.
    companion object {

        /**
         * Forwards all five arguments unchanged to the handlePenDevicesUpdate helper and returns
         * Unit.
         */
        @JvmStatic
        fun `connectionsBadgeCount$lambda$31$lambda$30`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Int>,
            set: Set<PenState>,
            set1: Set<PenState>,
            list: List<*>?
        ): Unit {
            `connectionsBadgeCount$lambda$31$handlePenDevicesUpdate`(model, data, set, set1, list)
            return Unit
        }

        @JvmStatic
        fun `connectionsBadgeCount$lambda$31$update$20`(
            model: MainActivityViewModel,
            set: Set<PenState>,
            set1: Set<PenState>,
            data: MediatorLiveData<Int>
        ) {
            // Hands the model, both pen state sets and the target mediator to dispatchStatic and
            // discards any result.
            dispatchStatic(808311, model, set, set1, data)
        }

        @JvmStatic
        fun `hasActiveInAppAlert$lambda$3`(state: InAppAlertState): Boolean {
            // The cast throws ClassCastException if dispatchStatic returns anything other than a
            // Boolean.
            return dispatchStatic(930779, state) as Boolean
        }

        @JvmStatic
        fun `isWarmUp$lambda$0`(state: SensorState): LiveData<*> {
            // Returns whatever LiveData dispatchStatic produces for the given sensor state.
            return dispatchStatic(232760, state) as LiveData<*>
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$10`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            // This and the following silent-mode functions share one signature and differ only in
            // the key passed to dispatchStatic.
            return dispatchStatic(232772, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$4`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(992025, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$5`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(416464, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$6`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(61331, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$7`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(110316, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$8`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(1016521, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$lambda$9`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(208286, model, data, b) as Unit
        }

        @JvmStatic
        fun `showNewSilentModeSnackbar$lambda$11$update`(
            model: MainActivityViewModel,
            data: MediatorLiveData<Boolean>
        ) {
            // Takes no value, only the model and the mediator, and discards the dispatch result.
            dispatchStatic(269517, model, data)
        }

        @JvmStatic
        fun `showWarmupCompleteSnackbar$lambda$17`(pair: Pair<*, *>): LiveData<*> {
            // Passes the whole pair through and casts the result to LiveData.
            return dispatchStatic(122566, pair) as LiveData<*>
        }

        @JvmStatic
        fun `showWarmupInProgressSnackbar$lambda$16$lambda$13`(
            model: MainActivityViewModel,
            repository: IDisplayStateRepository,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            // The warm-up functions also pass the display state repository along with the model
            // and mediator.
            return dispatchStatic(453209, model, repository, data, b) as Unit
        }

        @JvmStatic
        fun `showWarmupInProgressSnackbar$lambda$16$lambda$14`(
            model: MainActivityViewModel,
            repository: IDisplayStateRepository,
            data: MediatorLiveData<Boolean>,
            state: SensorState
        ): Unit {
            // Takes a SensorState instead of a nullable Boolean.
            return dispatchStatic(845082, model, repository, data, state) as Unit
        }

        @JvmStatic
        fun `showWarmupInProgressSnackbar$lambda$16$lambda$15`(
            model: MainActivityViewModel,
            repository: IDisplayStateRepository,
            data: MediatorLiveData<Boolean>,
            b: Boolean?
        ): Unit {
            return dispatchStatic(1102249, model, repository, data, b) as Unit
        }

        @JvmStatic
        fun `showWarmupInProgressSnackbar$lambda$16$update$12`(
            model: MainActivityViewModel,
            repository: IDisplayStateRepository,
            data: MediatorLiveData<Boolean>
        ) {
            // Takes no value, only the model, repository and mediator, and discards the dispatch
            // result.
            dispatchStatic(930806, model, repository, data)
        }

        @JvmStatic
        fun `suppressClassicWarmupSnackbar$lambda$2`(model: MainActivityViewModel, z: Boolean): Boolean {
            // Passes the model and the Boolean, and expects a Boolean back.
            return dispatchStatic(796101, model, z) as Boolean
        }
    }
}
