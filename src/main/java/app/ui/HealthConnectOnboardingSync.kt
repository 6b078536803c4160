package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

/**
 * Marks Health Connect as onboarded once any permission is granted, then publishes the stored flag.
 */
internal class HealthConnectOnboardingSync(private val hub: HealthConnectLiveDataHub) {

    suspend fun run() {
        val allGrantedPermissions = hub.getAllGrantedPermissions()
        if (allGrantedPermissions.isNotEmpty()) {
            hub.g7SharedPrefs.setHealthConnectOnboarded(true)
        }
        hub._isHealthConnectOnboarded.postValue(hub.g7SharedPrefs.isHealthConnectOnboarded)
    }
}
