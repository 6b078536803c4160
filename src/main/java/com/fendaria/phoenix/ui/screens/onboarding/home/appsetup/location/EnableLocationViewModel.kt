/*
 * Drives the location step of app setup: it checks location permission, reacts to permission and
 * activity results, and sends the user on to device or app settings. Screen state lives in a
 * single MutableLiveData of MessageResourceText, from which the title, description, enabled flag
 * and both button visibilities are derived through switchMap chains. User actions are logged
 * through bulkDataLogger and then handed to coroutine helpers launched in viewModelScope, each
 * given this view model so they can read and post its state. Settings screens are opened by
 * posting an Intent to startIntent for the observing screen to launch.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location

import android.content.Intent
import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.AcknowledgeLocationCoroutine
import app.ui.AppSetupStepFactory
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.DispatchKeySource
import app.ui.EnableLocationCheck
import app.ui.EnableLocationRoutine
import app.ui.EnableLocationSetupCoroutine
import app.ui.MessageResourceText
import app.ui.OneKeyStringDecoder
import app.ui.ResourceIds
import app.ui.ScreenName
import app.ui.StateDetailsUpdateCoroutine
import app.ui.StringKeySource
import app.ui.TwoKeyStringDecoder
import app.ui.checkLocationCountry
import app.ui.enableLocationCoroutine
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ICountryValidator
import java.util.Locale
import kotlinx.coroutines.launch

class EnableLocationViewModel(
    logger: IBulkDataLogger,
    private val bulkDataManagerProvider: IBulkDataManagerProvider,
    val gpsUtils: GpsUtils,
    private val coreSdkEventSender: ICgmCoreEventSender,
    val acknowledgeDismissalChecker: AcknowledgeDismissalChecker,
    val resourceProvider: ResourceProvider,
    val countryOfResidenceService: CountryOfResidenceService,
    val onBoardStateChecker: OnBoardStateChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    private val settingsService: ISettingsService,
    val countryValidator: ICountryValidator
) : BaseViewModel(logger) {
    /**
     * Seeded from the current permission state, and refreshed the same way by goToNextScreen. It
     * is declared before the switchMap properties because Kotlin runs property initializers in
     * order, and those properties read it while they are built.
     */
    val _locationStateDetails: MutableLiveData<MessageResourceText> = MutableLiveData(createSetupDetail())
    val locationStateDetails: MutableLiveData<MessageResourceText> = _locationStateDetails
    val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog
    val _startIntent = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = _startIntent
    val _requestLocationPermission = MutableLiveData<Boolean>()
    val requestLocationPermission: LiveData<Boolean> = _requestLocationPermission

    // The page key is an encoded string, decoded at runtime.
    private var supportUrl: String = appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(
        TwoKeyStringDecoder.decode(
            "",
            (DispatchKeySource.key() xor 0x11ad).toShort(),
            (DispatchKeySource.key() xor 0x56da).toShort()
        )
    )
    /**
     * Built once at construction from the account country code, for example "US" gives "United
     * States" in the default locale, so a later change to userAccountCOR does not show here.
     */
    private val countryFullName: String = Locale("", appEnvironmentConfig.userAccountCOR).displayCountry

    val title: LiveData<String> = _locationStateDetails.switchMap { MutableLiveData(it.getTitle(resourceProvider)) }
    val description: LiveData<String> =
        _locationStateDetails.switchMap { MutableLiveData(it.getDescription(resourceProvider)) }

    val onboardingInstructions: Int = ResourceIds.local_location_android

    val locationPermissionOffDescription: Int = ResourceIds.location_permission_off_description

    val isEnabled: LiveData<Boolean> = _locationStateDetails.switchMap { MutableLiveData(it.isEnabled()) }

    /**
     * Together with nextButtonVisibility this makes exactly one button visible. When enabled, this
     * button becomes INVISIBLE (it keeps its layout space) and Next becomes VISIBLE. When not
     * enabled, this button is VISIBLE and Next is GONE.
     */
    val enableLocationButtonVisibility: LiveData<Int> = isEnabled.switchMap {
        MutableLiveData(if (it) View.INVISIBLE else View.VISIBLE)
    }

    val nextButtonVisibility: LiveData<Int> = isEnabled.switchMap {
        if (it == true) {
            MutableLiveData(View.VISIBLE)
        } else {
            MutableLiveData(View.GONE)
        }
    }

    fun getSupportUrl(): String = supportUrl
    fun setSupportUrl(url: String) {
        supportUrl = url
    }

    /**
     * Builds the location step from the permission state read at the time of the call, so each
     * call reflects any change the user has made since.
     */
    fun createSetupDetail(): MessageResourceText {
        return AppSetupStepFactory.createStep(gpsUtils.isLocationPermissionGranted(), AppSetupState.LOCATION)
    }

    /**
     * LiveData hands its latest value to every new observer, so posting false stops an earlier
     * request from firing again after the screen re-subscribes.
     */
    fun resetRequestLocationPermission() {
        _requestLocationPermission.postValue(false)
    }

    fun updateStateDetails() {
        viewModelScope.launch {
            StateDetailsUpdateCoroutine(this@EnableLocationViewModel).run()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int? = null, view: View? = null) {
        viewModelScope.launch {
            enableLocationCoroutine(this@EnableLocationViewModel, requestCode, resultCode, view)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResult: IntArray,
        shouldShowSoftRationale: Boolean = false
    ) {
        // Only the two request codes from the companion object are handled; callbacks with any
        // other code are ignored.
        when (requestCode) {
            REQUEST_LOCATION_PERMISSIONS, SETTINGS_REQUEST_CODE -> {
                if (grantResult.contains(RESULT_LOCATION_SERVICES_GRANTED)) {
                    onPermissionDenied(shouldShowSoftRationale)
                } else {
                    onPermissionGranted(requestCode)
                }
            }
        }
    }

    fun onAcknowledge(view: View, navController: NavController) {
        logNavId(view, navController)
        viewModelScope.launch {
            AcknowledgeLocationCoroutine(this@EnableLocationViewModel).acknowledge()
        }
    }

    /**
     * @return True if express onboarding has been enabled.
     */
    fun isExpressOnboardingEnabled(): Boolean {
        val featureFlag = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value
        return featureFlag
    }

    /**
     * Logs the denial first, then launches the check with the rationale flag in viewModelScope, so
     * the work is cancelled when the view model is cleared.
     */
    fun onPermissionDenied(showRationale: Boolean = false) {
        bulkDataLogger.buttonPress(ScreenName.LocationPermissions, ButtonAction.DenyPermission)
        viewModelScope.launch {
            EnableLocationCheck(this@EnableLocationViewModel, showRationale).invoke(this)
        }
    }

    /**
     * Before the country check is launched, the grant is logged, reported to the core SDK and
     * location updates are started, so the check runs after updates have been requested.
     */
    fun onPermissionGranted(requestCode: Int) {
        bulkDataLogger.buttonPress(ScreenName.LocationPermissions, ButtonAction.PermissionGranted)
        coreSdkEventSender.permissionGranted()
        countryOfResidenceService.requestLocationUpdates()
        viewModelScope.launch {
            checkLocationCountry(requestCode)
        }
    }

    fun onNextClicked(view: View) {
        logNavId(view)
        goToNextScreen()
    }

    /**
     * Posts the intent instead of starting it directly, because the view model holds no activity;
     * the observing screen must launch it.
     */
    fun onDeviceLocationSettingsClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        // The intent action is an encoded string, decoded at runtime.
        _startIntent.postValue(
            Intent(OneKeyStringDecoder.decode("", (StringKeySource.key() xor 0xffffb770.toInt()).toShort()))
        )
    }

    fun onSettingsClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        val intent = resourceProvider.getIntentToShowAppSettings()
        _startIntent.postValue(intent)
    }

    /**
     * When permission is already granted the GPS request is skipped. findFragment throws if the
     * view is not inside a fragment, so this must be bound from a fragment layout.
     */
    fun enableLocation(view: View) {
        logNavId(view)
        if (gpsUtils.isLocationPermissionGranted()) {
            goToNextScreen()
        } else {
            gpsUtils.requestToEnableGps(view.findFragment(), REQUEST_LOCATION_PERMISSIONS)
        }
    }

    /**
     * Compares the account country with the country derived from the current location. When
     * compareCountries returns true, it logs both codes plus the device locale country and resets
     * the bulk data manager, then returns that same flag to the caller.
     */
    suspend fun compareGCSandDeviceCountry(): Boolean {
        val countryCode = countryOfResidenceService.getCountryFromCurrentLocation().first
        val gcsCountryOfResidence = appEnvironmentConfig.userAccountCOR
        val isGcsMismatchedWithDevice = countryValidator.compareCountries(gcsCountryOfResidence, countryCode)

        if (isGcsMismatchedWithDevice) {
            val deviceMccOrLocale = Locale.getDefault().country
            bulkDataLogger.logCountryCheckFailure(gcsCountryOfResidence, countryCode, deviceMccOrLocale)
            bulkDataManagerProvider.bulkDataManager().reset()
        }

        return isGcsMismatchedWithDevice
    }

    /**
     * postValue delivers on the main thread later, so the routine launched below may start before
     * observers see the refreshed step.
     */
    fun goToNextScreen() {
        _locationStateDetails.postValue(createSetupDetail())
        viewModelScope.launch {
            EnableLocationRoutine(this@EnableLocationViewModel).invoke(this)
        }
    }

    fun deviceLocationState() {
        viewModelScope.launch {
            EnableLocationSetupCoroutine(this@EnableLocationViewModel).run()
        }
    }

    /**
     * Returns the name computed at construction; it is not recomputed on each call.
     */
    fun getCountryFullName(): String = countryFullName

    /**
     * The two request codes tell apart the permission dialog and the settings round trip when
     * results come back; isOnBoarding is a mutable static shared by every instance.
     */
    companion object {
        const val REQUEST_LOCATION_PERMISSIONS = 1
        var isOnBoarding = false
        private const val SETTINGS_REQUEST_CODE = 2
        private const val RESULT_LOCATION_SERVICES_GRANTED = -1
    }

}
