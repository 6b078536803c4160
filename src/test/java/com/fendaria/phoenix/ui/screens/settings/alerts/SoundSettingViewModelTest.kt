package com.fendaria.phoenix.ui.screens.settings.alerts

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An alert's sound: a sound that another alert of the profile already uses is not saved but listed as a
 * conflict (the screen then asks); a sound no other alert uses is saved for the alert at once.
 */
@RunWith(RobolectricTestRunner::class)
class SoundSettingViewModelTest {

    /** No profile is stored yet (the default settings apply); the alert settings records written are kept. */
    private class Profiles : AlertProfileSettingsDAO() {
        val written = mutableListOf<AlertSettingsRecord>()
        override suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord) = 1L
        override suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord) { written.add(alertSettingsRecord) }
        override suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord) = Unit
        override suspend fun getAlertProfileSettings() = emptyList<AlertProfileSettings>()
        override fun getAlertProfileSettingsFlow() = flowOf(emptyList<AlertProfileSettings>())
        override fun getAlertProfileSettingsCountAsFlow() = flowOf(0)
        override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings? = null
        override fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType) = flowOf<AlertProfileSettings?>(null)
        override suspend fun deleteAlertSettings(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertScheduleRecord(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType) = throw UnsupportedOperationException()
        override suspend fun deleteAllAlertScheduleRecord() = throw UnsupportedOperationException()
        override suspend fun deleteAll() = throw UnsupportedOperationException()
    }

    /** The injected values; saving stamps the settings with the injected time provider's time. */
    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val timeKey = ITimeProvider::class.java.simpleName
    private var timeBefore: Any? = null

    @Before
    fun injectTheTime() {
        timeBefore = injected[timeKey]
        injected[timeKey] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getCurrentTime") CalculatedTime(1_000L, true) else throw UnsupportedOperationException(method.name)
        }
    }

    @After
    fun restore() {
        if (timeBefore == null) injected.remove(timeKey) else injected[timeKey] = timeBefore!!
    }

    @Test
    fun aSoundAnotherAlertUsesIsAConflictAndAFreeOneIsSaved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = Profiles()
        val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO)
        val alerts = UserAlertsRepository(keyValues, dao, Dispatchers.Unconfined)
        val model = SoundSettingViewModel(AlertProfileType.PRIMARY, SoundSettingViewModel.SoundSettingType.LOW_ALERT, alerts,
            ResourceProvider(context), G7SharedPrefs(context), BulkDataLoggerImpl2())
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val settings = runBlocking { alerts.readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY) }
        val others = listOf(AlertTypes.UrgentLow, AlertTypes.UrgentLowSoon, AlertTypes.High, AlertTypes.RisingFast, AlertTypes.FallingFast,
            AlertTypes.SignalLoss, AlertTypes.BriefSensorIssue, AlertTypes.Technical).map { settings.getAlertSetting(it).soundId }

        model.setSelected(settings.getAlertSetting(AlertTypes.High).soundId)
        looper.idle()
        assertTrue(model.conflictedSounds.value.orEmpty().contains("HIGH_ALERT"))
        assertEquals(emptyList<AlertSettingsRecord>(), dao.written)

        val free = AlertSound.entries.first { it !in others }
        model.setSelected(free)
        looper.idle()
        assertEquals(free, dao.written.single { it.alertIdentifier == AlertTypes.Low }.sound)
    }
}
