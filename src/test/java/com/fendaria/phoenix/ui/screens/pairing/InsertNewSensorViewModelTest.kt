package com.fendaria.phoenix.ui.screens.pairing

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.util.SensorConfigInfo
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inserting a new sensor: "new sensor inserted" disables its button and starts pairing, which queues the
 * sensor start with auto-detection of the sensor.
 */
@RunWith(RobolectricTestRunner::class)
class InsertNewSensorViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun newSensorInsertedDisablesTheButtonAndQueuesAnAutoDetectedStart() {
        val starts = mutableListOf<Any?>()
        val sender = fake<ICgmCoreEventSender> { name, args ->
            if (name == "queueStartSensor") { starts.add(args[0]); true } else throw UnsupportedOperationException(name)
        }
        val keyValues = fake<KeyValueDAO> { name, _ -> throw UnsupportedOperationException(name) }
        val wrapper = KeyValueDAOWrapper(keyValues)
        val model = InsertNewSensorViewModel(
            OriginFlowProvider(wrapper), BulkDataLoggerImpl2(), sender,
            GlucoseKeyValueRepository(wrapper, SyncableKeyValueRepository(keyValues)),
            fake<OnBoardStateChecker> { name, _ -> throw UnsupportedOperationException(name) },
            fake<SensorConfigInfo> { name, _ -> throw UnsupportedOperationException(name) }
        )
        val button = View(context)

        model.onClickNewSensorIsInserted(button)
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (starts.isNotEmpty()) break
            Thread.sleep(50)
        }

        assertFalse(button.isEnabled)
        assertEquals(listOf<Any?>(true), starts)
    }
}
