package com.fendaria.phoenix.ui.screens.settings.alerts.system.technical

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The technical alerts' settings: the alert's line shows the running quiet mode (silence all before vibrate)
 * and, when none runs, the alert's own sound setting.
 */
@RunWith(RobolectricTestRunner::class)
class TechnicalAlertSettingsViewModelTest {

    /** No profile is stored yet: the default settings apply. */
    private class NoProfiles : AlertProfileSettingsDAO() {
        override suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord) = throw UnsupportedOperationException()
        override suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord) = throw UnsupportedOperationException()
        override suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord) = throw UnsupportedOperationException()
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

    private fun quietModes(silenceEnd: Long, vibrateEnd: Long) = QuietModesSettings().apply {
        val now = System.currentTimeMillis()
        silenceAllModeQuietModeSettings = QuietModesSetting(silenceEnd + 3_600_000L, now - 3_600_000L)
        vibrateQuietModesSettings = QuietModesSetting(vibrateEnd + 3_600_000L, now - 3_600_000L)
    }

    @Test
    fun theLineShowsTheRunningQuietModeElseTheAlertsSound() {
        val minute = 60_000L
        val flow = MutableStateFlow(quietModes(silenceEnd = 10 * minute, vibrateEnd = 20 * minute))
        val quietModes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IQuietModesRecordRepository::class.java)) { _, method, _ ->
            if (method.name == "getQuietModesSettingsFlowData") flow else throw UnsupportedOperationException(method.name)
        } as IQuietModesRecordRepository
        val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO)
        val alerts = UserAlertsRepository(keyValues, NoProfiles(), Dispatchers.Unconfined)
        val resources = ResourceProvider(ApplicationProvider.getApplicationContext<Context>())
        val model = TechnicalAlertSettingsViewModel(alerts, quietModes, resources, AlertProfileType.PRIMARY, BulkDataLoggerImpl2())
        model.alertMediatorText.observeForever { }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // the default technical alert's sound setting (its text is empty for a setting not used)
        val sound = resources.getAlertSoundVibrateText(runBlocking { alerts.readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY) }.technicalAlertSetting.soundSetting)

        assertEquals(resources.quietModesSilencedString, model.alertMediatorText.value)
        flow.value = quietModes(silenceEnd = -minute, vibrateEnd = 20 * minute)
        looper.idle()
        assertEquals(resources.quietModesVibrateString, model.alertMediatorText.value)
        flow.value = quietModes(silenceEnd = -minute, vibrateEnd = -minute)
        looper.idle()
        assertEquals(sound, model.alertMediatorText.value)
    }
}
