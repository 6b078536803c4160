package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.AppSetupStepFactory
import app.ui.BulkDataLoggerImpl2
import app.ui.ResolutionLauncher
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ICountryValidator
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location step of app setup: without the location permission the step shows as not done, with the
 * button to enable location and no "next"; once the step is done the enable button goes and "next" shows.
 * The location settings request asks for the settings dialog to be always shown.
 */
@RunWith(RobolectricTestRunner::class)
class EnableLocationViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { observeForever { } }

    @Test
    fun theStepWithoutPermissionOffersToEnableLocationAndADoneStepOffersNext() {
        val resources = ResourceProvider(context)
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO>())
        val events = fake<ICgmCoreEventSender>()
        val gps = GpsUtils(context, fake<ResolutionLauncher>(), events, resources, fake<IAuthManager>(), keyValues)
        val config = fake<IAppEnvironmentConfig> { when (it) { "getUserAccountCOR" -> "US"; "getUrlWithLocaleAndVersionParameters" -> ""; else -> throw UnsupportedOperationException(it) } }
        val model = EnableLocationViewModel(
            BulkDataLoggerImpl2(), fake<IBulkDataManagerProvider>(), gps, events, AcknowledgeDismissalChecker(keyValues), resources,
            CountryOfResidenceService(context, gps, keyValues, DeveloperLogger), fake<OnBoardStateChecker>(), GCSFeatureFlagRelay(),
            config, fake<ISettingsService>(), fake<ICountryValidator>()
        )
        val enabled = model.isEnabled.watched()
        val title = model.title.watched()
        val enableButton = model.enableLocationButtonVisibility.watched()
        val next = model.nextButtonVisibility.watched()

        val notDone = AppSetupStepFactory.createStep(false, AppSetupState.LOCATION)
        assertEquals(notDone.getTitle(resources), title.value)
        assertEquals(false, enabled.value)
        assertEquals(View.VISIBLE, enableButton.value)
        assertEquals(View.GONE, next.value)

        val done = AppSetupStepFactory.createStep(true, AppSetupState.LOCATION)
        model._locationStateDetails.value = done
        assertEquals(done.getTitle(resources), title.value)
        assertEquals(true, enabled.value)
        assertEquals(View.INVISIBLE, enableButton.value)
        assertEquals(View.VISIBLE, next.value)
    }

    private fun Parcelable.marshalled(): ByteArray {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        return parcel.marshall().also { parcel.recycle() }
    }

    @Test
    fun theLocationSettingsRequestAlwaysShowsTheDialog() {
        val gps = GpsUtils(context, fake<ResolutionLauncher>(), fake<ICgmCoreEventSender>(), ResourceProvider(context), fake<IAuthManager>(),
            KeyValueDAOWrapper(fake<KeyValueDAO>()))
        val alwaysShown = LocationSettingsRequest.Builder().addLocationRequest(
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = TimeUnit.SECONDS.toMillis(10)
                fastestInterval = TimeUnit.SECONDS.toMillis(2)
            }
        ).setAlwaysShow(true).build()
        assertArrayEquals(alwaysShown.marshalled(), gps.getLocationSettingsRequest().marshalled())
    }
}
