package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cancelling the pairing search: the pairing is cancelled and the new device certificate forgotten; a
 * search started from onboarding then completes onboarding and closes the dialog, one started from the app
 * goes back to the glucose tab.
 */
@RunWith(RobolectricTestRunner::class)
class TransmitterCancelSearchDialogViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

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

    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + (args ?: emptyArray()).filterNot { it is Continuation<*> }.toList())
            Unit
        } as T

    /** Cancels a search whose pairing started from [origin]; gives the calls made and the model. */
    private fun cancelFrom(origin: Int): Pair<List<String>, TransmitterCancelSearchDialogViewModel> {
        val calls = mutableListOf<String>()
        val origins = OriginFlowProvider(KeyValueDAOWrapper(KeyValues()))
        runBlocking { origins.setOriginFor(OriginFlowProvider.SENSOR_PAIRING, origin) }
        val model = TransmitterCancelSearchDialogViewModel(
            recorder<ICgmCoreEventSender>(calls), origins, recorder<OnBoardStateChecker>(calls),
            recorder<CertificatesLoadedChecker>(calls), recorder<MainActivityChecker>(calls),
            BulkDataLoggerImpl2(), GCSFeatureFlagRelay()
        )
        model.navigationArgument.observeForever { }
        model.onCancelSearchClicked(View(context), NavController(context))
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.dismissDialog.value == true || model.navigationArgument.value?.destinationId != 0) break
            Thread.sleep(50)
        }
        return calls to model
    }

    @Test
    fun aCancelledSearchEndsOnboardingOrGoesBackToTheGlucoseTabByWhereItStarted() {
        val (fromOnboarding, onboardingDialog) = cancelFrom(OriginFlowProvider.ONBOARDING_ACTIVITY)
        assertEquals(
            listOf("cancelPairing[]", "setNewDeviceCertificateLoaded[false]", "setMainActivityDisplayedByOtherActivity[true]",
                "setIsPairingAfterOnBoarding[false]", "setOnBoardState[COMPLETED]"),
            fromOnboarding
        )
        assertEquals(true, onboardingDialog.dismissDialog.value)

        val (fromApp, appDialog) = cancelFrom(OriginFlowProvider.MAIN_ACTIVITY)
        assertEquals(listOf("cancelPairing[]", "setNewDeviceCertificateLoaded[false]"), fromApp)
        assertEquals(R.id.actionFromCancelPairingCodeToTabGlucose, appDialog.navigationArgument.value?.destinationId)
        assertEquals(false, appDialog.dismissDialog.value)
    }
}
