package com.fendaria.phoenix

import android.content.Context
import app.ui.GcsSettingsCallback
import app.ui.MarkerAnnotation
import com.fendaria.phoenix.util.ICountryValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Brings up the app's global configuration (GCS: the server's URLs, feature flags and calibration settings) for the
 * screens that need it before they go on: the splash, the web login and the main shell.
 *
 * Stand-in for the configuration server, which is not reachable here: the configuration is taken to be the
 * app's defaults (the feature flags of GCSFeatureFlagRelay keep their initial values), so that initialization
 * succeeds once per process and the start goes on. No settings fail to import.
 */
@MarkerAnnotation
open class GCSHelper : KoinComponent {

    /** Judges a country against the phone's (the geo-fence check; no server verdict stands in for it). */
    private val countryValidator: ICountryValidator by inject()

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
        accessToken: String?,
        onGcsError: (() -> Unit)?,
        onInvalidCountry: (() -> Unit)?,
        onSuccess: (() -> Unit)?
    ): Boolean {
        initialized = true
        onSuccess?.invoke()
        return true
    }

    /** Whether the configuration must be fetched anew; the defaults never go stale, so it need not. */
    suspend fun isGCSUpdateRequired(): Boolean = false

    /** Whether the configuration must be checked again with the server; with no server, it need not. */
    suspend fun isGCSRecheckRequired(): Boolean = false

    /**
     * Loads the configuration from the server. There is none: the defaults stand and nothing is loaded, so
     * loading does not fail (true).
     */
    suspend fun loadFromGCSServer(context: Context? = null): Boolean {
        initialized = true
        return true
    }

    /**
     * The geo-fence check of [transmitterCountry]: it passes only when the country validator finds it to be
     * the phone's country; with no country it does not pass.
     */
    suspend fun performGFC(transmitterCountry: String?): Boolean =
        transmitterCountry != null && countryValidator.performGFC(transmitterCountry)

    /**
     * Whether networking is brought up when the configuration could not be had: the defaults it runs on are
     * always at hand, so it is.
     */
    suspend fun shouldInitNetworkingOnGCSFailure(): Boolean = true

    /**
     * Validates the feature flags of the account signed in with [accessToken] ([forceRefresh]: fetch them
     * anew first). With no server the flags keep the app's defaults, which are valid (true).
     */
    suspend fun validateFeatureFlag(accessToken: String?, forceRefresh: Boolean): Boolean = true

    /** Loads the calibration settings of the signed-in account; the defaults stand, as nothing is loaded. */
    suspend fun initializeCalibrationSettings() = Unit

    /** The keys of the settings that could not be imported from the account's last settings sync. */
    fun getSettingKeysImportedError(): List<String> = emptyList()

    /** Whether the error about settings that could not be imported is to be shown: when there are such settings. */
    suspend fun shouldShowImportSettingsKeyErrorFlow(): Flow<Boolean> =
        flowOf(getSettingKeysImportedError().isNotEmpty())

    /**
     * Loads the account's settings (signed in with [accessToken]) from the configuration server. There is none
     * here, so the settings can't be had: [callback] is answered on its failure path.
     */
    fun loadGcsSettings(accessToken: String?, callback: GcsSettingsCallback) {
        callback.onFailure()
    }

    /** Whether the server URLs and feature flags at hand are usable: the app's defaults are. */
    suspend fun isUrlAndFeaturesValid(): Boolean = true
}
