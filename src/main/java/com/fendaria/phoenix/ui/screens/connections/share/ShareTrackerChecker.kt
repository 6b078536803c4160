package com.fendaria.phoenix.ui.screens.connections.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.NetworkMonitor
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

import app.ui.AuthStatusSource
import app.ui.EmptyShareUiState
import app.ui.MonitoringCollector
import app.ui.NetworkStateCollector
import app.ui.NetworkUtils
import app.ui.ShareEnabledUpdater
import app.ui.ShareFollowersFetcher
import app.ui.ShareScreenState
import app.ui.ShareStateObserver
import app.ui.ShareStateObserver2
import app.ui.ShareStateUpdater
import app.ui.ShareStateUpdater2
import app.ui.ShareStatusCollector
import app.ui.ShareUiStateIdle
import app.ui.toStateLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShareTrackerChecker(
    private val appScope: CoroutineScope,
    private val systemManagerProvider: ISystemManagerProvider,
    userKeyValueRepo: UserKeyValueRepository,
    val shareRepository: IShareRepository,
    val networkMonitor: NetworkMonitor,
    cgmCoreLiveDataHub: CgmCoreLiveDataHub) {

    companion object {
        const val TAG = ""

        @JvmStatic
        fun shareStateUpdate(checker: ShareTrackerChecker, data: MediatorLiveData<*>) =
            checker.shareStateUpdate(data)

        @JvmStatic
        fun toLiveData(state: ShareScreenState): LiveData<ShareScreenState> = MutableLiveData(state)
    }

    var job: Job? = null

    val shareEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val internetAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private val followersAndState = shareRepository.getFollowersAndStateLiveData()
    val shareUiState = MutableLiveData<ShareUiState>()
    val authStatus = AuthStatusSource.getAuthStatus(userKeyValueRepo, cgmCoreLiveDataHub)

    private val _shareState: MediatorLiveData<ShareScreenState>

    init {
        // create initial state
        val initialState = createInitialTrackerState()

        // create data resource that emits ShareScreenState that is updated by consolidating various sources
        _shareState = MediatorLiveData<ShareScreenState>().apply {
            value = initialState

            addSource(shareEnabled, ShareStateObserver2(this@ShareTrackerChecker, this))
            addSource(shareUiState, ShareStateUpdater(this@ShareTrackerChecker, this))
            addSource(internetAvailable, ShareStateObserver(this@ShareTrackerChecker, this))
            addSource(followersAndState, ShareStateUpdater2(this@ShareTrackerChecker, this))
        }

        setupFollowersAndState()
        setupIsMonitoringActiveFlow()
        setupShareStatusFlow()
        setupNetworkMonitorFlow()
    }

    /**
     * Bulk interface to the ShareTracker state.
     */
    val shareState: LiveData<ShareScreenState> =
        _shareState.toStateLiveData()
            .switchMap { shareState ->
                toLiveData(shareState)
            }

    /**
     * Rebuilds the state from the current values of all sources into [data]; the auth status
     * overrides the ui state.
     */
    fun shareStateUpdate(data: MediatorLiveData<*>) {
        val status = authStatus.value
        val uiState: ShareUiState = when {
            status is AuthStatus.AuthenticationRequired -> ShareUiStateIdle
            status is AuthStatus.Authenticated
                    && !status.authenticatedState.isDataSharePermitted -> EmptyShareUiState
            else -> shareUiState.value ?: ShareUiState.Initializing
        }
        @Suppress("UNCHECKED_CAST")
        (data as MediatorLiveData<ShareScreenState>).postValue(
            ShareScreenState(
                enabled = shareEnabled.value ?: monitorActivity,
                uiState = uiState,
                trackerOn = internetAvailable.value ?: internetAvailability,
                followers = followersAndState.value ?: FollowersAndState()
            )
        )
    }

    //region Properties

    /**
     * @return True if authenticated, else false
     */
    val authenticated: Boolean
        get() {
            return authStatus.value is AuthStatus.Authenticated
        }

    /**
     * @return True if there's an active Internet Connection, else false
     */
    val internetAvailability: Boolean
        get() = NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())

    /**
     * MonitoringActive indicates whether Share is currently monitoring or not
     *
     * @return True if monitoring is active, else false
     */
    val monitorActivity: Boolean
        get() = shareRepository.isMonitoringActive()

    /**
     * ShareServiceStatus is the current state of the Share CGM service
     */
    val shareStatus: IShareService.ShareServiceStatus
        get() = shareRepository.getShareServiceStatus()

    //endregion

    //
    // region Private setup methods
    //

    /**
     * @return Current state of the initial ShareUiState.
     */
    private fun createInitialTrackerState(): ShareScreenState = ShareScreenState(
        enabled = monitorActivity,
        uiState = mapSdkStatusToUiState(sdkStatus = shareStatus),
        trackerOn = internetAvailability,
        followers = FollowersAndState()
    )

    /**
     * MonitoringActive indicates whether Share is currently monitoring or not
     *   1. true - Indicates Monitoring is active
     *   2. false - Indicates Monitoring is not active
     */
    private fun setupIsMonitoringActiveFlow() {
        appScope.launch {
            MonitoringCollector(this@ShareTrackerChecker).invoke(this)
        }
    }

    /**
     * Listens for changes to the network connectivity.
     */
    private fun setupNetworkMonitorFlow() {
        appScope.launch {
            NetworkStateCollector(this@ShareTrackerChecker).collectNetworkState()
        }
    }

    /**
     * Subscribes to ShareService States that are observed using a Flow.
     */
    private fun setupShareStatusFlow() {
        appScope.launch {
            ShareStatusCollector(this@ShareTrackerChecker).collectStatus()
        }
    }

    /**
     * Fetches followers and state.
     */
    private fun setupFollowersAndState() {
        fetchFollowersAndState()
    }

    //
    // endregion
    //


    //
    // region Private helper methods
    //

    // Null and the remaining statuses map to Initializing
    fun mapSdkStatusToUiState(sdkStatus: IShareService.ShareServiceStatus?): ShareUiState =
        when (sdkStatus) {
            IShareService.ShareServiceStatus.Ready -> ShareUiState.Ready
            IShareService.ShareServiceStatus.LoginRequired -> ShareUiStateIdle
            IShareService.ShareServiceStatus.DataConsentNotGranted -> EmptyShareUiState
            else -> ShareUiState.Initializing
        }

    //
    // endregion
    //

    // Starts a new fetch unless one is still running
    fun fetchFollowersAndState() {
        if (job == null || job?.isActive == false) {
            job = appScope.launch {
                ShareFollowersFetcher(this@ShareTrackerChecker).invoke()
            }
        }
    }

    suspend fun getLocalFollowers() = shareRepository.getLocalFollowersAndState()


    /**
     * Enables and Disables the Share service.
     *
     * @param enable When true, enables the Share service. When false, disables the Share service
     */
    fun setShareEnabled(enable: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        appScope.launch {
            ShareEnabledUpdater(enable, this@ShareTrackerChecker, onFailure, onSuccess).invoke()
        }
    }
}
