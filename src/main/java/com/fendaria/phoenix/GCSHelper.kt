package com.fendaria.phoenix

import app.ui.MarkerAnnotation

/**
 * Brings up the app's global configuration (GCS: the server's URLs, feature flags and calibration settings) for the
 * screens that need it before they go on: the splash, the web login and the main shell.
 *
 * Stand-in for the configuration server, which is not reachable here: the configuration is taken to be the
 * app's defaults (the feature flags of GCSFeatureFlagRelay keep their initial values), so that initialization
 * succeeds once per process and the start goes on. No settings fail to import.
 */
@MarkerAnnotation
open class GCSHelper {

    @Volatile
    private var initialized = false

    /** True once the configuration has been brought up in this process. */
    fun isGCSInitialized(): Boolean = initialized

    /**
     * Brings up the configuration for an activity signed in with [accessToken]. True when it is ready; then
     * [onSuccess] runs (it closes a retry dialog that may show). On failure [onGcsError] runs, and
     * [onInvalidCountry] when the account's country is not served.
     */
    suspend fun initGCSForActivity(
        accessToken: String,
        onGcsError: () -> Unit,
        onInvalidCountry: () -> Unit,
        onSuccess: () -> Unit
    ): Boolean {
        initialized = true
        onSuccess()
        return true
    }

    /** Loads the calibration settings of the signed-in account; the defaults stand, as nothing is loaded. */
    suspend fun initializeCalibrationSettings() = Unit

    /** The keys of the settings that could not be imported from the account's last settings sync. */
    fun getSettingKeysImportedError(): List<String> = emptyList()
}
