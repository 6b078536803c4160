package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.OnboardingRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding sensor readings screen: it knows whether the user watched its video from the key the onboarding
 * store writes when the video was watched; continuing goes on to the alerts screen (the recommended alerts feature
 * is off). (Its switch to the optional alerts screen when the feature is on is not tested: the view model never
 * observes the feature flag, see REQUESTS.md.)
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSensorReadingsViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun theWatchedVideoIsKnownAndContinuingGoesToTheAlertsScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stored = MutableStateFlow(mapOf<String, String>())
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO> { name, args ->
            when (name) {
                "insert" -> (args[0] as KeyValue).let { stored.value = stored.value + (it.key to it.value) }
                "getFlowValue" -> stored.map { it[args[0]] }
                else -> throw UnsupportedOperationException(name)
            }
        }, Dispatchers.Unconfined)
        val flags = GCSFeatureFlagRelay()
        val onboarding = OnboardingRepository(keyValues, fake<AbbreviatedOnboardingChecker>(), flags)
        val model = OnboardingSensorReadingsViewModel(onboarding,
            VideoUrlProvider(G7SharedPrefs(context), fake<IAppEnvironmentConfig>(), fake<IGcsRepository>()), BulkDataLoggerImpl2(), flags)
        val looper = shadowOf(Looper.getMainLooper())
        val watched = model.getHasVideoBeenOpened()
        watched.observeForever { }
        looper.idle()
        runBlocking { onboarding.setHasUserViewedOnboardingSensorReadingsVideo(true) }
        looper.idle()
        assertEquals(true, watched.value)

        model.navigationArgument.observeForever { }
        model.continueToAlertsScreen(View(context))
        looper.idle()
        assertEquals(ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingAlertsScreen, model.navigationArgument.value?.destinationId)
    }
}
