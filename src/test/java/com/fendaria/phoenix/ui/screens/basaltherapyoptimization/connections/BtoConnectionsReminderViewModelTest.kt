package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The connections tab's basal reminder (BTO): its switch, snooze, snooze minutes and sound/vibrate option are saved
 * for the selected alert profile and read back through the user alerts repository; a picked sound is saved only once
 * the sound dialog's save is clicked, and dropped when the dialog is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class BtoConnectionsReminderViewModelTest {

    /** The alert profiles table: what is written is read back. */
    class StoredProfiles : AlertProfileSettingsDAO() {
        val profiles = mutableMapOf<AlertProfileType, AlertProfileRecord>()
        val settings = mutableMapOf<Pair<Long, AlertTypes>, AlertSettingsRecord>()
        override suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord): Long {
            profiles[alertProfileRecord.alertProfileType] = alertProfileRecord
            return alertProfileRecord.alertProfileType.ordinal + 1L
        }
        override suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord) {
            settings[alertSettingsRecord.alertProfileTypeId to alertSettingsRecord.alertIdentifier] = alertSettingsRecord
        }
        override suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord) = Unit
        override suspend fun getAlertProfileSettings() = throw UnsupportedOperationException()
        override fun getAlertProfileSettingsFlow() = throw UnsupportedOperationException()
        override fun getAlertProfileSettingsCountAsFlow() = throw UnsupportedOperationException()
        override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings? =
            profiles[alertProfileType]?.let { profile ->
                AlertProfileSettings(profile, settings.filterKeys { it.first == alertProfileType.ordinal + 1L }.values.toList(), null)
            }
        override fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType) = flowOf<AlertProfileSettings?>(null)
        override suspend fun deleteAlertSettings(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertScheduleRecord(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType) = throw UnsupportedOperationException()
        override suspend fun deleteAllAlertScheduleRecord() = throw UnsupportedOperationException()
        override suspend fun deleteAll() = throw UnsupportedOperationException()
    }

    /** The key-value table: what is written is read back. */
    private val keyValues = mutableMapOf<String, String>()
    private val alerts = UserAlertsRepository(
        KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, args ->
            when (method.name) {
                "insert" -> (args[0] as KeyValue).let { keyValues[it.key] = it.value }
                "getValue" -> keyValues[args[0]]
                else -> throw UnsupportedOperationException(method.name)
            }
        } as KeyValueDAO, Dispatchers.Unconfined),
        StoredProfiles(), Dispatchers.Unconfined
    )

    /** Saving stamps the settings with the injected time provider's time. */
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

    /** The reminder screen of the profile the user selected (a secondary profile is added first, from the primary one). */
    private fun reminderOf(profile: AlertProfileType): BtoConnectionsReminderViewModel = runBlocking {
        alerts.setSelectedAlertProfileType(AlertProfileType.PRIMARY)
        if (profile == AlertProfileType.SECONDARY) {
            alerts.createSecondaryUserAlertSettings(alerts.readUserAlertSettings().copy(alertProfileType = AlertProfileType.SECONDARY))
        }
        alerts.setSelectedAlertProfileType(profile)
        BtoConnectionsReminderViewModel(BulkDataLoggerImpl2(), alerts, ResourceProvider(ApplicationProvider.getApplicationContext<Context>()))
    }

    private fun basalOf(profile: AlertProfileType): AlertSetting {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { alerts.readUserAlertSettingsByProfileType(profile) }.dexBasalAlertSetting
    }

    @Test
    fun theReminderSwitchSnoozeAndSoundOptionAreSavedForTheSelectedProfile() {
        val model = reminderOf(AlertProfileType.SECONDARY)
        val before = basalOf(AlertProfileType.SECONDARY)
        model.onReminderStateChanged(!before.isEnabled)
        model.onSnoozeStateChanged(!before.isSnoozeEnabled)
        model.onSnoozeDurationChanged(before.snoozeMinutes + 15)
        val option = AlertSoundSetting.entries.first { it != before.soundSetting && it != AlertSoundSetting.NOT_USED }
        model.onChangeSoundVibrateOption(option)

        val saved = basalOf(AlertProfileType.SECONDARY)
        assertEquals(listOf(!before.isEnabled, !before.isSnoozeEnabled, before.snoozeMinutes + 15, option),
            listOf(saved.isEnabled, saved.isSnoozeEnabled, saved.snoozeMinutes, saved.soundSetting))
        assertEquals(before.isEnabled, basalOf(AlertProfileType.PRIMARY).isEnabled)
    }

    @Test
    fun aPickedSoundIsSavedOnlyOnSaveAndDroppedOnDismiss() {
        val model = reminderOf(AlertProfileType.PRIMARY)
        val saved = basalOf(AlertProfileType.PRIMARY).soundId
        val (dismissed, kept) = AlertSound.entries.filter { it != saved }.take(2)

        model.onSoundChange(dismissed)
        model.onSoundSelectionDialogDismissed()
        model.onSoundSelectionSaveClicked()
        assertEquals(saved, basalOf(AlertProfileType.PRIMARY).soundId)

        model.onSoundChange(kept)
        assertNotEquals(kept, basalOf(AlertProfileType.PRIMARY).soundId)
        model.onSoundSelectionSaveClicked()
        assertEquals(kept, basalOf(AlertProfileType.PRIMARY).soundId)
    }
}
