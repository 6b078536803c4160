package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.OnBoardState
import app.ui.OnboardingRepository
import app.ui.SingletonState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's wearable pairing step: the core reporting the transmitter paired while onboarding runs ends
 * the step, and completing onboarding is stored; once onboarding is completed the same report no longer ends it (the
 * in-app alerts take over). Cancelling tells the core to stop pairing and drops the new device certificate flag.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPairingWearableViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + (args?.filter { it !is kotlin.coroutines.Continuation<*> }?.joinToString(",", "(", ")") ?: ""))
            answer(method.name, args ?: emptyArray()) ?: Unit
        } as T

    /** The key-value table: what is written is read back. */
    private val stored = mutableMapOf<String, String>()
    private val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, args ->
        when (method.name) {
            "insert" -> (args[0] as KeyValue).let { stored[it.key] = it.value }
            "getValue" -> stored[args[0]]
            "getFlowValue" -> flowOf(stored[args[0]])
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDAO, Dispatchers.Unconfined)
    private val onboarding = OnboardingRepository(keyValues, fake(), GCSFeatureFlagRelay())
    private val hub = AlertsServiceLiveDataHub(fake(), fake(), keyValues, UserKeyValueRepository(keyValues), onboarding)

    private fun pairingStep(): OnboardingPairingWearableViewModel {
        val core = fake<ICgmCoreEventSender>()
        return OnboardingPairingWearableViewModel(BulkDataLoggerImpl2(), core, onboarding, OriginFlowProvider(keyValues),
            fake(), hub, fake { name, _ -> if (name == "displayStateLiveData") MutableLiveData<Any?>() else null },
            BluetoothPermissionsUtils(context, core))
    }

    /** The core publishes its alerts map with [identifier] due now, as the system state collector passes it on. */
    private fun coreReportsNow(identifier: AlertIdentifier, onBoardingComplete: Boolean) {
        val alert = AlertModel(identifier, "1", 1, ChangeType.Activated, AlertStatus.Inactive.DefaultInactive, listOf(AlertEntry(AlertTime.Now, 0)))
        hub.processAlertsMap(mapOf(identifier to alert), onBoardingComplete, false, true, SingletonState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPairedTransmitterEndsThePairingStepAndOnboardingIsStoredComplete() {
        val step = pairingStep()
        step.shouldNavigateToPairingComplete.observeForever { }
        coreReportsNow(AlertIdentifier.TransmitterPaired, onBoardingComplete = false)
        assertEquals(true, step.shouldNavigateToPairingComplete.value)

        step.setOnboardingToComplete()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnBoardState.COMPLETED, runBlocking { onboarding.getOnBoardState() })
    }

    @Test
    fun afterOnboardingAPairedTransmitterNoLongerEndsTheStep() {
        runBlocking { onboarding.setOnBoardState(OnBoardState.COMPLETED) }
        val step = pairingStep()
        step.shouldNavigateToPairingComplete.observeForever { }
        coreReportsNow(AlertIdentifier.TransmitterPaired, onBoardingComplete = true)
        assertEquals(false, step.shouldNavigateToPairingComplete.value)
    }

    @Test
    fun cancellingStopsPairingInTheCoreAndDropsTheNewCertificateFlag() {
        val step = pairingStep()
        calls.clear()
        runBlocking { step.cancelPairing() }
        assertEquals(listOf("cancelPairing()", "setNewDeviceCertificateLoaded(false)"), calls)
    }
}
