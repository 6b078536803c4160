package com.fendaria.phoenix.ui.screens.onboarding.express

import app.ui.BulkDataLoggerImpl2
import app.ui.OnBoardState
import app.ui.SensorInfo
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Express onboarding's pairing step: starting the sensor first clears a stored "stop sensor" and then
 * queues the start (no auto-detection); a returning user's last sensor code is kept as the pending code unless
 * pairing is skipped; finishing marks onboarding completed.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressOnboardingViewModelTest {

    private class KeyValues : KeyValueDAO {
        val stored = mutableMapOf<String, String>()
        override suspend fun insert(keyValue: KeyValue) { stored[keyValue.key] = keyValue.value.toString() }
        override suspend fun delete(key: String) { stored.remove(key) }
        override suspend fun getAll() = stored.map { KeyValue(it.key, it.value) }
        override suspend fun getValue(key: String) = stored[key]
        override fun getFlowValue(key: String): Flow<String?> = flowOf(stored[key])
        override suspend fun deleteAllNonInternalKeys() = stored.clear()
        override suspend fun deleteAll() = stored.clear()
    }

    /** An implementation of [T] that records its calls (name and arguments but the continuation) and answers with [answer]. */
    private inline fun <reified T> recorder(calls: MutableList<String>, crossinline answer: (String) -> Any? = { Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + (args ?: emptyArray()).filterNot { it is kotlin.coroutines.Continuation<*> }.toList())
            answer(method.name)
        } as T

    private fun model(calls: MutableList<String>, keyValues: KeyValues, skipPairing: Boolean, lastCode: String?): ExpressOnboardingViewModel {
        val abbreviated = recorder<AbbreviatedOnboardingChecker>(mutableListOf()) { name ->
            when (name) {
                "getShouldSkipPairing" -> MutableStateFlow(skipPairing)
                "getLastActiveSensor" -> MutableStateFlow(lastCode?.let { SensorInfo(it) })
                else -> throw UnsupportedOperationException(name)
            }
        }
        val dao = KeyValueDAOWrapper(keyValues)
        return ExpressOnboardingViewModel(
            BulkDataLoggerImpl2(), recorder<OnBoardStateChecker>(calls), recorder<ICgmCoreEventSender>(calls) { name ->
                if (name == "queueStartSensor") calls.add("stop sensor stored: " + keyValues.stored["glucose_stop_sensor"])
                true
            },
            abbreviated, CoroutineScope(Dispatchers.Unconfined), GlucoseKeyValueRepository(dao, SyncableKeyValueRepository(keyValues))
        )
    }

    @Test
    fun startingClearsTheStopFirstAndAReturningUsersCodeIsKeptUnlessPairingIsSkipped() = runBlocking {
        val calls = mutableListOf<String>()
        val keyValues = KeyValues().apply { stored["glucose_stop_sensor"] = "true" }
        val model = model(calls, keyValues, skipPairing = false, lastCode = "5678")

        model.queueStartSensor().join()
        model.saveLastActiveSensorPairingCode()
        model.setOnboardStateCompleted()
        assertEquals(
            listOf("queueStartSensor[false]", "stop sensor stored: false", "savePendingPairingCode[5678]", "setOnBoardState[COMPLETED]"),
            calls
        )

        val skipped = mutableListOf<String>()
        model(skipped, KeyValues(), skipPairing = true, lastCode = "5678").saveLastActiveSensorPairingCode()
        assertEquals(emptyList<String>(), skipped)
    }
}
