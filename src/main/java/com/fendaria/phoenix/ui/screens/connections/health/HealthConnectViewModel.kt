/*
 * Connects the Health Connect screens to a shared hub and a permissions utility. It exposes hub
 * state as LiveData, with the active flag turned into a view visibility. It also supplies
 * preformatted strings and the set of granted permissions. The action methods pass their work to
 * the hub or the utility, mostly inside viewModelScope coroutines. Construction loads the granted
 * permissions and then refreshes the app state. Removing access also refreshes the state, and the
 * caller's callback runs last.
 */
package com.fendaria.phoenix.ui.screens.connections.health

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.BaseViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.fendaria.phoenix.util.HealthConnectUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthConnectViewModel @Inject constructor(
    logger: IBulkDataLogger,
    private val resourceProvider: ResourceProvider,
    val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    private val healthConnectUtils: HealthConnectUtils
) : BaseViewModel(logger) {
    /**
     * true becomes View.VISIBLE and false becomes View.GONE, so a layout can bind it straight to
     * visibility.
     */
    val isGoogleHealthConnectEnabledAndActive: LiveData<Int> =
        healthConnectLiveDataHub.isGoogleHealthConnectEnabledAndActive.map { if (it) View.VISIBLE else View.GONE }
    val isHealthConnectOnboarded: LiveData<Boolean> = healthConnectLiveDataHub.isHealthConnectOnboarded

    val isHealthConnectGetStarted: LiveData<Boolean> = healthConnectLiveDataHub.isHealthConnectGetStarted
    /**
     * The Health Connect app name is passed as the format argument. The string is resolved once,
     * when the ViewModel is created.
     */
    val healthConnectGetStartedDescription: String = resourceProvider.getString(
        R.string.health_connect_get_started_description,
        resourceProvider.getString(R.string.health_connect_app_name)
    )
    val missingDataTroubleShootingDescription: String = resourceProvider.getString(
        R.string.health_connect_missing_data_description,
        resourceProvider.getString(R.string.health_connect_app_name)
    )

    /**
     * Starts as an empty set, so observers see no permissions until the fetch completes. The
     * property below refers to this same object.
     */
    val _totalHealthPermissions = MutableLiveData<Set<String>>(mutableSetOf())
    val totalHealthPermissions: MutableLiveData<Set<String>> = _totalHealthPermissions

    fun getHealthDataSyncStatusFlow(): StateFlow<String> {
        return healthConnectLiveDataHub.healthDataSyncStatusFlow
    }

    /**
     * Loads the permissions as soon as the screen's ViewModel exists, so the UI shows the current
     * grants without waiting for a user action.
     */
    init {
        fetchAllGrantedPermissions()
    }

    fun onHealthConnectOnboardingGetStartedButtonClick(
        launcher: ActivityResultLauncher<Set<String>>,
        activity: Activity
    ) {
        // The permission request runs only in the callback passed to the hub, after its install
        // check, instead of right away.
        healthConnectLiveDataHub.installGoogleConnectIfRequired(
            activity = activity
        ) {
            // Ask for the Health Connect permissions once the app is available
            launchCoroutine {
                launcher.launch(healthConnectUtils.permissions)
            }
        }
    }

    fun checkIfInitializationFlow(activity: Activity) {
        healthConnectLiveDataHub.checkIfInitializationFlow(activity)
    }

    fun checkAndUpdateGoogleHealthConnectAppState() {
        healthConnectLiveDataHub.checkAndUpdateGoogleHealthConnectAppState()
    }

    /**
     * Redirect to Health Connect app.
     */
    fun redirectToHealthConnectApp(activity: Activity) = viewModelScope.launch {
        // Below API 33 this coroutine does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val healthConnectPackageName = "com.google.android.apps.healthdata"
            // getLaunchIntentForPackage returns null when the package has no launchable activity
            // or cannot be resolved, which sends control to the settings fallback.
            var intent = activity.packageManager.getLaunchIntentForPackage(healthConnectPackageName)

            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.action = Intent.ACTION_MAIN
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                // Fallback opens the Health Connect settings action, with this app's package name
                // passed as EXTRA_PACKAGE_NAME.
                intent = Intent()
                assert(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                intent.putExtra(Intent.EXTRA_PACKAGE_NAME, activity.packageName)
            }

            activity.startActivity(intent)
        }
    }

    /**
     * The steps run one after another in the coroutine. State is refreshed only after revocation
     * returns, and onDone runs after that.
     */
    fun onRemoveHealthConnectAccess(onDone : () -> Unit = {}) = viewModelScope.launch {
        healthConnectUtils.revokeAccessToHealthConnect()
        checkAndUpdateGoogleHealthConnectAppState()
        onDone()
    }

    /**
     * Fetch all health permissions granted by the user to this app in Health Connect.
     */
    fun fetchAllGrantedPermissions() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here. The app state refresh follows the assignment.
            _totalHealthPermissions.value = healthConnectUtils.getGrantedPermissions()
            checkAndUpdateGoogleHealthConnectAppState()
        }
    }

    fun navigateToHealthConnectDetails(controller: NavController) {
        // The destination action comes from ResourceProvider's companion, and navigation goes
        // through the base class's navigateTo.
        val action = ResourceProvider.actionFromTroubleshootingScreenToHealthConnectDetails
        navigateTo(action)
    }

    /**
     * Click handler for manage settings button.
     */
    fun onManageSettingsClick(activity: Activity) = viewModelScope.launch {
        // This launches a second coroutine, because redirectToHealthConnectApp starts its own job.
        redirectToHealthConnectApp(activity)
    }

}
