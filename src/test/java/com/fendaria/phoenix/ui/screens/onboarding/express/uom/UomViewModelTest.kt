package com.fendaria.phoenix.ui.screens.onboarding.express.uom

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.phoenix.util.UpdateUnitOfMeasure
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase_Impl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO_Impl
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The unit of measure in express onboarding: the saved choice comes back when the screen opens, a new
 * choice is applied app-wide and saved, and confirming it marks the user's choice and the app configuration
 * as confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class UomViewModelTest {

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

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @After
    fun resetUnits() = EgvUtil.setUsesMmol(false)

    /** Runs the main thread's queue until [done] (the stores it waits on answer from other threads). */
    private fun awaitOnMain(done: () -> Boolean) {
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun theSavedUnitComesBackANewOneIsAppliedAndConfirmingMarksTheChoice() {
        var saved: Boolean? = true
        val settings = fake<ISettingsService> { name, args ->
            when (name) {
                "getSyncableKeyValue" -> saved
                "setSyncableKeyValue" -> { saved = args[0] as Boolean; Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        var gcsConfirmed = false
        val config = fake<IAppEnvironmentConfig> { name, args ->
            if (name == "setIsGcsConfirmed") { gcsConfirmed = args[0] as Boolean; Unit } else throw UnsupportedOperationException(name)
        }
        val keyValues = KeyValueDAOWrapper(KeyValues())
        val userKeyValues = UserKeyValueRepository(keyValues)
        val stopped = Job().apply { cancel() }
        val alerts = UserAlertsRepository(keyValues, AlertProfileSettingsDAO_Impl(CgmKitRoomDatabase_Impl()), stopped)
        val model = UomViewModel(
            BulkDataLoggerImpl2(), settings, ResourceProvider(ApplicationProvider.getApplicationContext<Context>()),
            userKeyValues, config, UpdateUnitOfMeasure(userKeyValues, alerts, fake<IAlertSettingsFactory> { n, _ -> throw UnsupportedOperationException(n) })
        )

        awaitOnMain { model.uiState.value.value }               // the view model's work runs on the main thread
        assertTrue(EgvUtil.usesMmol())

        model.saveUomSelection(false)
        assertFalse(model.uiState.value.value)
        assertFalse(EgvUtil.usesMmol())
        assertEquals(false, saved)

        model.confirmUom()
        awaitOnMain { gcsConfirmed }
        assertTrue(gcsConfirmed)
    }
}
