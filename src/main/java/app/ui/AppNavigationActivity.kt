package app.ui

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.common.locale.ILocaleHelper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.QuickGlance
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.utils.INavigationUtil
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Variant of [NavigatorState] that implements navigation logic.
 */
abstract class AppNavigationActivity : NavigatorState() {

    /**
     * Starts false, so no consent screen is shown until an Authenticated status arrives; the auth
     * observer in onCreate sets it from isConsentRequired, and showDataConsentDialogIfNeeded reads
     * it.
     */
    var showDataConsent = false

    /**
     * Lifecycle and navigation callbacks feed this logger in pairs: screenDisappeared then
     * appBackgrounded in onPause, appForegrounded in onResume, screenDisappeared again in
     * onDestroy, and a back-press event before each navigateUp.
     */
    val bulkDataLogger: IBulkDataLogger by inject()

    val bulkDataRecordWrapper: IBulkDataRecordWrapper by inject()

    val navigationWrapper: NavigationWrapperInterface by inject()

    val userKeyValueRepository: UserKeyValueRepository by inject()

    val screenMapper: IScreenMapper by inject()

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    val appCompatRepository: AppCompatRepository by inject()

    val navUtil: INavigationUtil by inject()

    /**
     * Shared with the rest of the app: onCreate installs onAppInForegroundHandler here, and
     * onPause, onStop and onDestroy all reset reloginStateLiveData to false.
     */
    val hub: G7CgmCoreLiveDataHub by inject()

    /**
     * Carries calibration setup and the foreground checks; lifecycleScope is used only for the
     * first legal-agreement check in onCreate.
     */
    val appScope: CoroutineScope by inject()

    val qG: QuickGlance by inject()

    private val gcsHelper: GCSHelper by inject()

    private val g7SharedPrefs: G7SharedPrefs by inject()

    val phoneConflictChecker: PhoneConflictChecker by inject()

    private val onBoardStateChecker: OnBoardStateChecker by inject()

    private val resourceProvider: ResourceProvider by inject()

    private val localeHelper: ILocaleHelper by inject()

    val appEducationProgressUseCase: AppEducationProgressUseCase by inject()

    // The looper is obtained through a reflective static call
    private val autoRotateObserver = OrientationLockObserver(
        this,
        Handler(
            Class.forName("").getDeclaredMethod("").let {
                // The reflected method is invoked with a null receiver, so it must be static; its
                // result is cast to Looper to build the Handler passed to the orientation
                // observer.
                try {
                    it.isAccessible = true
                    it.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause surfaces the target method's own exception instead of
                    // the reflection wrapper; a missing cause makes the !! throw instead.
                    throw e.cause!!
                }
            } as Looper
        )
    )

    /**
     * With auto-rotate on and no active alert, the screen follows the sensor once app education is
     * completed or when the caller passes RotationAllowed or LandscapeAllowed. Example: education
     * not completed and the default None gives portrait, while RotationAllowed gives sensor. An
     * active alert, or auto-rotate off, always gives portrait.
     */
    fun setOrientationLock(orientation: OrientationLock = OrientationLock.None) {
        if (isAutoRotateEnabled()) {
            if (!CgmApplicationBase.isAlertActive &&
                (g7SharedPrefs.isAppEducationCompleted ||
                    orientation == OrientationLock.RotationAllowed ||
                    orientation == OrientationLock.LandscapeAllowed)
            ) {
                // Each branch sets the global isForcedToPortrait flag to match
                // requestedOrientation, so other code reading the flag agrees with the actual
                // lock.
                CgmApplicationBase.isForcedToPortrait = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                // Lock orientation to portrait mode
                CgmApplicationBase.isForcedToPortrait = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            CgmApplicationBase.isForcedToPortrait = true
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The reflected method is invoked on this activity to get its resolver. The setting is read
     * with a default of 0, so a missing value counts as disabled and only an exact 1 counts as
     * enabled.
     */
    private fun isAutoRotateEnabled(): Boolean {
        // The content resolver is obtained through a reflective call
        val resolver = Class.forName("").getMethod("").let {
            try {
                it.isAccessible = true
                it.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as ContentResolver
        return Settings.System.getInt(resolver, "", 0) == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set orientation lock based on Android's rotation state
        setOrientationLock()
        // The observer is registered with descendant notification enabled and must stay paired
        // with the unregister in onDestroy, or it would outlive the activity.
        val resolver = Class.forName("").getMethod("").let {
            try {
                it.isAccessible = true
                it.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as ContentResolver
        resolver.registerContentObserver(
            Settings.System.getUriFor(""), true, autoRotateObserver
        )
        ScreenLoggingHelper.init(this)
        // The observation is bound to this activity's lifecycle. Authenticated starts calibration
        // setup on IO and records the consent flag; AuthenticationRequired re-runs the legal
        // check; any other status is ignored.
        AuthStatusSource.getAuthStatus(userKeyValueRepository, hub).observe(this) { status ->
            if (status is AuthStatus.Authenticated) {
                appScope.launch(Dispatchers.IO) {
                    gcsHelper.initializeCalibrationSettings()
                }
                showDataConsent = status.authenticatedState.isConsentRequired
            }
            if (status is AuthStatus.AuthenticationRequired) {
                showACMReloginLegal()
            }
        }

        // The back event is logged before navigating. When navigateUp returns false, because the
        // back stack has nowhere to go, the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logNavigateBack()
                if (!navController.navigateUp()) {
                    finish()
                }
            }
        })
        // Running on lifecycleScope lets the suspend check be cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            showLegalAgreementsIfNeeded()
        }
        // Each onCreate replaces the handler, so foreground events reach the most recently created
        // instance.
        hub.onAppInForegroundHandler = { onAppInForeground() }
    }

    override fun onDestroy() {
        // The disappearance is logged before super.onDestroy tears the activity down.
        bulkDataLogger.screenDisappeared(navController)
        super.onDestroy()
        val resolver = Class.forName("").getMethod("").let {
            try {
                it.isAccessible = true
                it.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as ContentResolver
        resolver.unregisterContentObserver(autoRotateObserver)
        hub.reloginStateLiveData.value = false
    }

    override fun onPause() {
        bulkDataLogger.screenDisappeared(navController)
        bulkDataLogger.appBackgrounded()
        hub.reloginStateLiveData.value = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bulkDataLogger.appForegrounded()
        bulkDataRecordWrapper.updateDeviceSettings()
    }

    override fun onStop() {
        hub.reloginStateLiveData.value = false
        super.onStop()
    }

    /**
     * After the base class handles the change, one screen-appeared event is logged per destination
     * change.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        super.onDestinationChanged(controller, destination, arguments)
        ScreenLoggingHelper.logScreenAppeared(bulkDataLogger, controller)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The override configuration is applied before super.attachBaseContext, as
        // applyOverrideConfiguration requires; the locale helper wraps the new base, and a null
        // base falls back to this for the display configuration.
        applyOverrideConfiguration(createDisplayConfiguration(newBase ?: this))
        super.attachBaseContext(newBase?.let { localeHelper.onAttach(it) })
    }

    private fun constructUrlAndLaunch(url: String) {
        val bundle = bundleOf("" to url)
        // The url travels in the bundle to the url-launch destination, which opens it.
        navigationWrapper.navigateTo(navController, R.id.urlLaunchFragment, bundle)
    }

    /**
     * Either language-conflict destination counts; with no current destination both comparisons
     * are false.
     */
    private fun isLanguageConflictOpen(): Boolean =
        navController.currentDestination?.id == R.id.languageConflictFragment ||
            navController.currentDestination?.id == R.id.languageConflictDialog

    private fun isSensorMismatchScreenShowing(): Boolean =
        navController.currentDestination?.id == R.id.sensorMismatchFragment

    private fun logNavigateBack() {
        // Falls back to ScreenName.NONE when there is no current destination or the mapper returns
        // null.
        val screenName =
            navController.currentDestination?.id?.let { screenMapper.getScreenNameFromResourceId(it) }
                ?: ScreenName.NONE
        bulkDataLogger.navigateBackPressed(screenName)
    }

    private fun onAppInForeground() {
        appScope.launch(Dispatchers.Default) {
            // The app-store check runs only when the optional lambda is set. The education
            // callback needs both the education screen visible and the legal agreements showing.
            appCompatRepository.launchAppStoreCheck?.invoke()
            if (appEducationProgressUseCase.isAppEducationScreenVisible() && navUtil.isLegalAgreementsShowing(
                    navController
                )
            ) onBoardStateChecker.onAppEducationScreenVisible()
        }
    }

    private fun showDataConsentDialogIfNeeded() {
        if (showDataConsent) {
            // Pops down to homeFragment but keeps it, so the consent screen sits directly above
            // home.
            navController.popBackStack(R.id.homeFragment, false)
            navigationWrapper.navigateTo(navController, R.id.dataConsentFragment)
        }
    }

    /**
     * Example: AuthenticationRequired with isFirstLogin true gives false, while a non-first login
     * gives true; every other status gives false.
     */
    fun shouldRelogin(status: AuthStatus) =
        status is AuthStatus.AuthenticationRequired && !status.authenticationRequiredState.isFirstLogin

    fun showACMPage() {
        (application as CgmApplicationBase).launch(CoroutineDispatchers.getMainContext()) {
            navigationWrapper.navigateTo(navController, R.id.acmFragment)
        }
    }

    fun showACMReloginLegal() {
        (application as CgmApplicationBase).launch(CoroutineDispatchers.getMainContext()) {
            showLegalAgreementsIfNeeded()
        }
    }

    fun showDeepLinkConsentAfterBlockingChecks(
        data: String, language: String, onDeclineAction: () -> Unit
    ) {
        // The flag is local to this call and captured by its one coroutine, so it guards only this
        // call's launch.
        var consentShown = false
        (application as CgmApplicationBase).launch(CoroutineDispatchers.getMainContext()) {
            // A sensor mismatch screen, an open language conflict, or a phone conflict blocks the
            // url and runs the decline action instead.
            if (isSensorMismatchScreenShowing() || isLanguageConflictOpen() ||
                phoneConflictChecker.hasConflicts.value == true
            ) {
                onDeclineAction()
            } else if (!consentShown) {
                consentShown = true
                constructUrlAndLaunch(data)
            }
        }
    }

    /**
     * True only when a new EULA is cached and the legal agreements are not already on screen,
     * which stops them from being stacked twice.
     */
    open suspend fun shouldShowLegalAgreements(): Boolean =
        userKeyValueRepository.getNewEulaIsCached() && !navUtil.isLegalAgreementsShowing(navController)

    // Shows the pending legal agreements on the main scope when they are due
    suspend fun showLegalAgreementsIfNeeded() {
        if (shouldShowLegalAgreements()) {
            // Launches on a fresh main scope, and the dialog step shows nothing unless
            // showDataConsent was set.
            MainScope().launch {
                showDataConsentDialogIfNeeded()
            }
        }
    }
}
