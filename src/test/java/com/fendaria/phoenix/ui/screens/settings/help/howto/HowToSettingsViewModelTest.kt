package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.DefaultUiState
import app.ui.NotPairedDisplayState
import app.ui.SensorExpiredDisplayState
import app.ui.SessionEndedDisplayState
import app.ui.SessionStoppedDisplayState
import app.ui.SignalLossDisplayState
import app.ui.UiStateBase
import app.ui.WarmupDisplayState
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "how to" help screen: inserting a sensor is offered only while no sensor session runs (none paired, or
 * stopped, ended or expired); choosing it records the how-to screen as the sensor flow's origin and opens the
 * sensor insertion dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HowToSettingsViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun insertSensorIsOfferedOnlyWithoutARunningSessionAndStartsTheSensorFlowFromHowTo() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val display = MutableLiveData<UiStateBase>(WarmupDisplayState())
        val stored = mutableListOf<KeyValue>()
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO> { name, args -> if (name == "insert") stored.add(args[0] as KeyValue).let { Unit } else throw UnsupportedOperationException(name) },
            Dispatchers.Unconfined)
        val model = HowToSettingsViewModel(OriginFlowProvider(keyValues),
            VideoUrlProvider(G7SharedPrefs(context), fake<IAppEnvironmentConfig>(), fake<IGcsRepository>()),
            fake<IDisplayStateRepository> { name, _ -> if (name == "displayStateLiveData") display else throw UnsupportedOperationException(name) },
            BulkDataLoggerImpl2())
        model.shouldShowInsertSensor.observeForever { }

        val offered = listOf(WarmupDisplayState(), SignalLossDisplayState(), DefaultUiState, NotPairedDisplayState(), SessionStoppedDisplayState(),
            SessionEndedDisplayState(), SensorExpiredDisplayState()).map { display.value = it; model.shouldShowInsertSensor.value }
        assertEquals(listOf(false, false, true, true, true, true, true), offered)

        model.navigationArgument.observeForever { }
        model.onInsertSensorClicked(View(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("9"), stored.map { it.value })
        assertEquals(ResourceProvider.actionFromHowToSettingsToSensorInsertionDialog, model.navigationArgument.value?.destinationId)
    }
}
