package com.fendaria.phoenix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.HealthConnectOnboardingSync
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Health Connect as the screens see it: whether its provider app is installed, whether the user went
 * through the Health Connect onboarding and granted the app health permissions (then Health Connect is
 * enabled and active), and the last health data sync status line.
 */
class HealthConnectLiveDataHub(
    private val context: Context,
    val g7SharedPrefs: G7SharedPrefs,
) {

    /** Whether the Health Connect provider can be used on this phone. */
    val healthConnectAvailability: HealthConnectAvailability
        get() = HealthConnectAvailability.getAvailability(context)

    /** The Health Connect client, while the provider is installed. */
    val hcClient: HealthConnectClient?
        get() = if (healthConnectAvailability == HealthConnectAvailability.INSTALLED) {
            HealthConnectClient.getOrCreate(context)
        } else {
            null
        }

    val isGoogleConnectAppInstalled = MutableLiveData(false)

    val _isHealthConnectOnboarded = MutableLiveData(g7SharedPrefs.isHealthConnectOnboarded)
    val isHealthConnectOnboarded: LiveData<Boolean> = _isHealthConnectOnboarded

    /** True once the user asked to start the Health Connect onboarding. */
    val isHealthConnectGetStarted = MutableLiveData(false)

    private val grantedPermissions = MutableLiveData<Set<String>>(emptySet())

    /** Installed, onboarded and with at least one health permission granted. */
    @get:JvmName("googleHealthConnectEnabledAndActiveLiveData")
    val isGoogleHealthConnectEnabledAndActive: LiveData<Boolean> = MediatorLiveData(false).apply {
        val update = {
            value = isGoogleConnectAppInstalled.value == true &&
                _isHealthConnectOnboarded.value == true &&
                grantedPermissions.value.orEmpty().isNotEmpty()
        }
        addSource(isGoogleConnectAppInstalled) { update() }
        addSource(_isHealthConnectOnboarded) { update() }
        addSource(grantedPermissions) { update() }
    }

    fun isGoogleHealthConnectEnabledAndActive(): LiveData<Boolean> = isGoogleHealthConnectEnabledAndActive

    val isGoogleHealthConnectEnabled: LiveData<Boolean> = isGoogleHealthConnectEnabledAndActive

    val isGoogleHealthConnectDisabled: LiveData<Boolean> = isGoogleHealthConnectEnabledAndActive.map { !it }

    private val _healthDataSyncStatusFlow = MutableStateFlow("")
    val healthDataSyncStatusFlow: StateFlow<String> = _healthDataSyncStatusFlow

    init {
        checkAndUpdateGoogleHealthConnectAppState()
    }

    /** The health permissions the user granted to the app; none while the provider is missing. */
    suspend fun getAllGrantedPermissions(): Set<String> {
        val granted = hcClient?.permissionController?.getGrantedPermissions() ?: emptySet()
        grantedPermissions.postValue(granted)
        return granted
    }

    /**
     * Reads the granted permissions again; any granted permission marks Health Connect as onboarded
     * (the enabled-and-active state follows both).
     */
    suspend fun refreshGrantedPermissions() {
        checkAndUpdateGoogleHealthConnectAppState()
        HealthConnectOnboardingSync(this).run()
    }

    /** Reads again whether the provider app is installed. */
    fun checkAndUpdateGoogleHealthConnectAppState() {
        isGoogleConnectAppInstalled.postValue(healthConnectAvailability == HealthConnectAvailability.INSTALLED)
    }

    /**
     * Runs [onInstalled] when the provider app is installed; otherwise opens its store page so the
     * user can install it.
     */
    fun installGoogleConnectIfRequired(activity: Activity, onInstalled: () -> Unit) {
        checkAndUpdateGoogleHealthConnectAppState()
        if (healthConnectAvailability == HealthConnectAvailability.INSTALLED) {
            onInstalled()
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setPackage(STORE_PACKAGE)
                data = Uri.parse(STORE_DETAILS_URI + PROVIDER_PACKAGE)
            }
            activity.startActivity(intent)
        }
    }

    /** Starts the onboarding when the user asked for it and the provider is installed. */
    fun checkIfInitializationFlow(activity: Activity) {
        checkAndUpdateGoogleHealthConnectAppState()
        if (isHealthConnectGetStarted.value == true &&
            healthConnectAvailability == HealthConnectAvailability.INSTALLED
        ) {
            isHealthConnectGetStarted.postValue(false)
        }
    }

    private companion object {
        const val STORE_PACKAGE = "com.android.vending"
        const val STORE_DETAILS_URI = "market://details?id="

        /** The Health Connect provider app. */
        const val PROVIDER_PACKAGE = "com.google.android.apps.healthdata"
    }
}
