/*
 * Exposes the state a connections screen binds to, built from feature flags, pen connection-state
 * flows, app intro mode, share availability and the connection flow mode. Flows are turned into
 * LiveData, and MediatorLiveData merges several of them. Each merged value recomputes whenever any
 * of its sources emits. Derived values such as the title visibility and the follower text are
 * mapped from these sources rather than stored.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.ConnectionFlowMode
import app.ui.ConnectionItem
import app.ui.ConnectionItemMapper
import app.ui.PenBrand
import app.ui.R
import app.ui._u1ad3u1acbu1ac6
import javax.inject.Inject

@_u1ad3u1acbu1ac6
class ConnectionsScreenViewModel
@Inject
constructor(
    private val navigationViewModel: NavigationViewModel,
    private val shareDataLoggingInteractor: ShareDataLoggingInteractor,
    private val mongooseShareInteractor: MongooseShareInteractor,
    @IsSyntheticProduction private val isSyntheticProduction: Boolean,
    private val connectionFlowStateManager: ConnectionFlowStateManager,
    private val customerServiceUrlProvider: CustomerServiceUrlProvider,
    private val logger: BulkDataLogger,
    private val resourceProvider: ResourceProvider,
    private val featureFlagHelper: FeatureFlagHelper,
    private val navigationProvider: NavigationProvider,
    private val myGlucoseAppIntegrationHelper: MyGlucoseAppIntegrationHelper,
    private val connectionConfirmationUseCase: LillyTempoConnectionConfirmationUseCase,
    private val lillyTempoConnectionStateStore: LillyTempoConnectionStateStore,
    private val pelbeRaPenConnectionStateStore: PelbeRaPenConnectionStateStore,
) : BaseViewModel(navigationViewModel = navigationViewModel) {

    // While this holds no value, showAvailableConnectionsTitle treats share as unavailable, and
    // that alone makes the title visible.
    val shareAvailable: MediatorLiveData<Boolean> = MediatorLiveData()

    val isLillyTempoEnabled: LiveData<Boolean> = featureFlagHelper.isFeatureEnabledLiveData(
        PhoenixFeatures.FEATURE_LILLY_TEMPO_ENABLED,
    )

    val isNovoPenEnabled: LiveData<Boolean> = featureFlagHelper.isFeatureEnabledLiveData(
        PhoenixFeatures.FEATURE_NOVO_NORDISK_PEN_ENABLED,
    )

    // Live data to track if a Tempo device is currently active
    val isLillyTempoDeviceActive: LiveData<Boolean> =
        lillyTempoConnectionStateStore.shouldConnectFlow
            .asLiveData()

    // Live data to track if a Novo pen device is currently active
    val isNovoPenDeviceActive: LiveData<Boolean> =
        pelbeRaPenConnectionStateStore.shouldConnectFlow
            .asLiveData()

    // Live data to track if the Health Connect feature is enabled
    val isHealthConnectEnabled: LiveData<Boolean> =
        featureFlagHelper.isFeatureEnabledLiveData(
            PhoenixFeatures.FEATURE_HEALTH_CONNECT_ENABLED,
        )

    val isShareFunctionalityGatedByAppIntro: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            fun update() {
                // Reads the flow's current value rather than the emitted one, so this is true only
                // in app intro mode outside synthetic production; for example, intro mode true
                // with isSyntheticProduction false gives true.
                value = !isSyntheticProduction && navigationViewModel.appIntroModeFlow.value
            }

            // A mediator only collects its sources while it has an active observer, so this value
            // stays unset until the view observes it.
            addSource(navigationViewModel.appIntroModeFlow.asLiveData()) { update() }
        }

    private val _activePenBrandList: LiveData<List<PenBrand>> =
        MediatorLiveData<List<PenBrand>>().apply {
            fun update() {
                // Tempo is always added before Novo, so both active gives [LILLY_TEMPO, NOVO_PEN];
                // a flow that has not emitted yet (null) counts as not active.
                value = buildList {
                    if (isLillyTempoDeviceActive.value == true) add(PenBrand.LILLY_TEMPO)
                    if (isNovoPenDeviceActive.value == true) add(PenBrand.NOVO_PEN)
                }
            }

            addSource(isLillyTempoDeviceActive) { update() }

            addSource(isNovoPenDeviceActive) { update() }
        }

    val activePenBrandList: LiveData<List<PenBrand>>
        get() = _activePenBrandList

    // True when share is unavailable, or when a Tempo pen, a Novo pen or Health Connect
    // can still be offered as a connection.
    val showAvailableConnectionsTitle: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            fun update() {
                val shareVisible = shareAvailable.value ?: false

                val isTempoFeatureEnabled =
                    isLillyTempoEnabled.value == true
                // Uses == false, so a device flow that has not emitted yet (null) does not count
                // as inactive; with Tempo enabled and its state still null, tempoVisible is false.
                val isTempoDeviceInactive =
                    isLillyTempoDeviceActive.value == false

                val isNovoPenFeatureEnabled =
                    isNovoPenEnabled.value == true
                val isNovoPenDeviceInactive =
                    isNovoPenDeviceActive.value == false

                // The title counts Health Connect only when its feature flag is on, whatever the
                // share state.
                val isHealthConnectAlreadyInUse = isHealthConnectEnabled.value == true

                var tempoVisible =
                    isTempoFeatureEnabled && isTempoDeviceInactive

                val tempoNovoPenVisible = isNovoPenFeatureEnabled && isNovoPenDeviceInactive

                val healthConnectVisible = isHealthConnectAlreadyInUse

                // postValue hands the result to the main thread, so several quick updates may
                // merge into the last one. For example, share available with Tempo enabled and
                // inactive gives true, while share available with every other input off gives
                // false.
                postValue(
                    !shareVisible || tempoVisible || tempoNovoPenVisible ||
                        healthConnectVisible,
                )
            }

            addSource(shareAvailable) { update() }

            addSource(isLillyTempoEnabled) { update() }

            addSource(isLillyTempoDeviceActive) { update() }

            addSource(isNovoPenEnabled) { update() }

            addSource(isNovoPenDeviceActive) { update() }

            addSource(isHealthConnectEnabled) { update() }
        }

    // GONE rather than INVISIBLE, so a hidden title takes no layout space.
    val availableConnectionsTitleVisibility: LiveData<Int> =
        showAvailableConnectionsTitle.map { if (it) View.VISIBLE else View.GONE }

    // Both this and isConnectionFlowOnboarding map the same mode, so at most one of them is true
    // at a time.
    val isConnectionFlowActive: LiveData<Boolean> =
        connectionFlowStateManager.connectionFlowMode.map { it == ConnectionFlowMode.ACTIVE }

    val isConnectionFlowOnboarding: LiveData<Boolean> =
        connectionFlowStateManager.connectionFlowMode.map { it == ConnectionFlowMode.ONBOARDING }

    // Each emitted count becomes a new one-value LiveData holding the formatted string, and
    // switchMap drops the previous one.
    val totalFollowersText: LiveData<String> =
        mongooseShareInteractor.getTotalFollowers().switchMap { count ->
            MutableLiveData(resourceProvider.getString(R.string.total_followers, count))
        }

    // Only item.value reaches the mapper; the rest of the item is ignored.
    val connectionItemMapping = { item: ConnectionItem -> ConnectionItemMapper.map(item.value) }
}
