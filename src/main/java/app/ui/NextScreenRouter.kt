/*
 * Picks the screen that follows the current activity and decides whether a stored bypass applies.
 * launchNextActivity works out on an IO coroutine whether the user comes from express onboarding,
 * then hands that result, the uri, the registration uri, the current activity and this router to
 * LaunchCoroutine. isBypassed combines the country validator, location permission and a stored
 * key-value flag into one answer. Two process-wide flags in the companion object can be set by any
 * caller and are shared by every router instance.
 */
package app.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.phoenix.G7CgmInitializer
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.updates.SoftwareUpdateChecker
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import com.fendaria.phoenix.util.ICountryValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The non-private properties are reachable by code holding the router, including the
 * LaunchCoroutine it creates with itself as the first argument.
 */
class NextScreenRouter internal constructor(
    val softwareUpdateChecker: SoftwareUpdateChecker,
    val certificatesLoadedChecker: CertificatesLoadedChecker,
    val onBoardStateChecker: OnBoardStateChecker,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val userKeyValueRepository: UserKeyValueRepository,
    val resourceProvider: ResourceProvider,
    internal val g7CgmInitializer: G7CgmInitializer,
    val phoneConflictChecker: PhoneConflictChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val countryValidator: ICountryValidator,
    private val gpsUtils: GpsUtils,
    private val keyValueDaoWrapper: KeyValueDAOWrapper,
    private val settingsService: ISettingsService,
    val appCompatRepository: AppCompatRepository,
) : NextActivityLauncher {
    override fun launchNextActivity(
        current: AppCompatActivity,
        uri: String?,
        finish: Boolean,
        registrationUri: Uri?,
    ) {
        // Every call builds its own scope on Dispatchers.IO, so the suspend calls below run off
        // the caller's thread and this method returns at once.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // The companion flag is read once, so the check and flowOf use the same value.
            val cachedFlag = cachedFlag
            // A cached true skips the checker and gives true; a cached false does not force false,
            // because the checker's value is used instead.
            val startFlow = if (cachedFlag) {
                flowOf(cachedFlag)
            } else {
                // Whether the user takes the abbreviated (express) onboarding, as the onboarding checker holds it
                abbreviatedOnboardingChecker.onboardingFlow.map { it.selected }
            }

            // first() suspends until the chosen flow emits, then stops collecting.
            val fromExpressOnboarding = startFlow.first()
            // A null uri reaches LaunchCoroutine as an empty string.
            LaunchCoroutine(this@NextScreenRouter, uri.orEmpty(), registrationUri, current, fromExpressOnboarding).run()
        }
    }

    // Only untrusted users without location permission can take the stored bypass,
    // and only when a uri is given and the country check itself is not bypassed.
    suspend fun isBypassed(uri: String?): Boolean {
        val isEmptyUri = uri.isNullOrEmpty()
        // A missing value counts as false; toBoolean gives true only for "true", ignoring case.
        val savedBypass = keyValueDaoWrapper.getValue(KEY)?.toBoolean() ?: false
        val countryCheckBypassed = countryValidator.bypassCountryCheck()
        val isTrusted = countryValidator.isTrustedUser()
        // Example: with an untrusted user, no location permission, uri "abc", a stored "true" and
        // no country bypass, the result is true. A trusted user always gets false.
        return if (!isTrusted && !gpsUtils.isLocationPermissionGranted()) {
            !isEmptyUri && savedBypass && !countryCheckBypassed
        } else {
            false
        }
    }

    companion object {
        const val TAG = ""
        private var cachedFlag: Boolean = false
        private const val KEY = ""

        @JvmStatic
        fun setCachedFlag(flag: Boolean) {
            cachedFlag = flag
        }

        @JvmStatic
        fun getCachedFlag(): Boolean {
            return cachedFlag
        }

        // Set once the certificate refresh of an update or fresh install has been flagged in this process
        private var loadingBlocked: Boolean = false

        @JvmStatic
        fun isLoadingBlocked(): Boolean = loadingBlocked

        @JvmStatic
        fun setLoadingBlocked(blocked: Boolean) {
            loadingBlocked = blocked
        }
    }
}
