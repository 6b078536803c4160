/*
 * Keeps a bulk data manager in step with the local alert state. A collector started at
 * construction watches the alert profiles and the quiet mode settings, and it rebuilds the whole
 * alert schedule whenever either one emits. The override methods turn single alert events, crashes
 * and device settings into records. Each record goes to the manager that bulkDataManagerProvider
 * returns at the time of the call, not to one stored in a field. The schedule path also puts a
 * default profile in place of an empty list, stamps modification times, and logs each profile's
 * technical alert sound through eventManager.
 */
package app.ui

import android.content.Context
import android.text.format.DateFormat
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertScheduleItem
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertScheduleSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataAlertEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataAlertSchedule
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataCrashLog
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The opt-in is needed for flatMapLatest. The two repositories are constructor parameters only,
 * not properties, so only the init collector can reach them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AlertBulkDataRecorder(
    private val context: Context,
    private val scope: CoroutineScope,
    private val timeProvider: IFendariaTimeProvider,
    private val bulkDataManagerProvider: IBulkDataManagerProvider,
    private val eventManager: IBulkDataEventManager,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    alertsRepository: UserAlertsRepository,
    quietModesRepository: IQuietModesRecordRepository,
) : IBulkDataRecordWrapper {

    init {
        // Collection runs on Dispatchers.IO for as long as scope lives. The first pair of
        // emissions already calls alertScheduleChanged, so callers never have to start the first
        // upload themselves.
        scope.launch(Dispatchers.IO) {
            // Each new profile list cancels the earlier quiet modes subscription and is paired
            // with every later quiet modes value, so a change in either source yields a fresh
            // pair. The active profile type is read once per pair, not observed. A change of
            // active profile on its own therefore causes no rebuild until one of the two flows
            // emits.
            alertsRepository.getAlertSettingsProfile().flatMapLatest { alertSettingsPersistenceList ->
                quietModesRepository.getQuietModesSettings().map { alertSettingsPersistenceList to it }
            }.collect { (alertSettingsPersistenceList, quietModesSettings) ->
                alertScheduleChanged(alertSettingsPersistenceList, alertsRepository.getActiveAlertProfileType(), quietModesSettings)
            }
        }
    }

    private fun formatDouble(value: Double): String = String.format(Locale.ENGLISH, "", value)

    override fun createAndSend(
        alertIdentifier: AlertIdentifier,
        alertEventId: UUID,
        eventDate: Date,
        state: CloudAlertState,
    ) {
        val cloudAlertType = alertIdentifier.toCloudAlertType()

        // The when is an exhaustive expression over the three subtypes. In each branch a null
        // conversion returns from the whole method, so an alert with no cloud counterpart adds no
        // event.
        val event = when (cloudAlertType) {
            is CloudAlertType.FixedAlertType -> {
                val cloudFixedAlert = cloudAlertType.toCloudFixedAlert() ?: return
                BulkDataAlertEvent(alertEventId, eventDate, cloudFixedAlert, state)
            }

            is CloudAlertType.GlucoseAlertType -> {
                val cloudGlucoseAlert = cloudAlertType.fromGlucoseAlertType() ?: return
                BulkDataAlertEvent(alertEventId, eventDate, cloudGlucoseAlert, state)
            }

            is CloudAlertType.PushNotificationType -> {
                val cloudPushNotificationAlert = cloudAlertType.toPushNotificationAlert() ?: return
                BulkDataAlertEvent(alertEventId, eventDate, cloudPushNotificationAlert, state)
            }
        }
        // This is reached only when the conversion for the matching subtype gave a non-null alert.
        bulkDataManagerProvider.bulkDataManager().addEvent(event)
    }

    override fun addCrashLog(e: Throwable) {
        // The trace text comes from stackTraceToString, so it holds the full chain of causes,
        // while e.message may be null.
        val stackTrace = e.stackTraceToString()
        // The record takes its date from timeProvider and its millisecond stamp from
        // System.currentTimeMillis. These are two separate clocks.
        val crashLog = BulkDataCrashLog(
            timeProvider.getCurrentDate(),
            null,
            System.currentTimeMillis(),
            e.message,
            stackTrace,
            appEnvironmentConfig.getAppVersion(),
            null,
        )
        bulkDataManagerProvider.bulkDataManager().addCrashLog(crashLog)
    }

    override fun updateDeviceSettings() {
        // The settings are read fresh on each call, including the system 24-hour preference from
        // context. The first flag is always false.
        bulkDataManagerProvider.bulkDataManager().sendSlimDeviceSettings(
            SlimDeviceSettings(
                false,
                EgvUtil.usesMmol(),
                DateFormat.is24HourFormat(context),
                appEnvironmentConfig.getDeviceLanguageCode(),
                appEnvironmentConfig.getSoftwareNumber(),
                appEnvironmentConfig.getAppVersion(),
            ),
        )
    }

    override fun alertScheduleChanged(
        list: List<AlertSettingsPersistence>,
        type: AlertProfileType,
        it: QuietModesSettings,
    ) {
        // If no profile, then it's default
        val alertSettingsPersistenceList = list.ifEmpty {
            // The default factory supplies one profile, so the schedule always holds at least one
            // item.
            val alertSettingsFactory = DefaultAlertSettingsFactory()
            listOf(alertSettingsFactory.settingsPersistence)
        }
        // Update timestamps if they are not set yet
        for (alertSetting in alertSettingsPersistenceList) {
            // The objects are changed in place, before the mapping below, so the schedule items
            // and the logs see the stamped values.
            alertSetting.updateLastModifiedTimestampsIfTheyAreNotSetYet(timeProvider.getCurrentTime())
        }
        // This is converted once and shared by every schedule item.
        val overrideSettings = it.toOverrideSettings()
        // One date serves the schedule and each technical alert entry, so they all carry the same
        // timestamp.
        val currentDate = timeProvider.getCurrentDate()
        val alertSchedule = BulkDataAlertSchedule.createExtended(
            currentDate,
            alertSettingsPersistenceList.map { alertSettingsPersistence ->
                AlertScheduleItem(
                    when (alertSettingsPersistence.getAlertProfileType()) {
                        // The primary profile always reports scheduling on, empty start and stop
                        // times and WEEK_DAYS. Its active flag is set only when type is PRIMARY.
                        // For example, with type SECONDARY this item is sent as inactive.
                        AlertProfileType.PRIMARY -> AlertScheduleSettings(
                            alertSettingsPersistence.getDisplayProfileName(),
                            true,
                            false,
                            "",
                            "",
                            WEEK_DAYS,
                            true,
                            type == AlertProfileType.PRIMARY,
                            overrideSettings,
                        )

                        // The secondary profile sends its own enabled flag, formatted start and
                        // stop times and days of week. The flag after the days is false here but
                        // true for the primary profile.
                        AlertProfileType.SECONDARY -> AlertScheduleSettings(
                            alertSettingsPersistence.getDisplayProfileName(),
                            alertSettingsPersistence.isSchedulingEnabled(),
                            true,
                            AlertTimeFormatter.formatTime(alertSettingsPersistence.getAlertSchedule().getStartTime()),
                            AlertTimeFormatter.formatTime(alertSettingsPersistence.getAlertSchedule().getStopTime()),
                            alertSettingsPersistence.getAlertSchedule().getDaysOfWeek(),
                            false,
                            type == AlertProfileType.SECONDARY,
                            overrideSettings,
                        )
                    },
                    listOf(
                        alertSettingsPersistence.urgentLowAlertSetting,
                        alertSettingsPersistence.urgentLowSoonAlertSetting,
                        alertSettingsPersistence.lowAlertSetting,
                        alertSettingsPersistence.highAlertSetting,
                        alertSettingsPersistence.risingFastAlertSetting,
                        alertSettingsPersistence.fallingFastAlertSetting,
                        alertSettingsPersistence.signalLossAlertSetting,
                        alertSettingsPersistence.briefSensorIssueAlertSetting,
                    ).mapNotNull { alertSetting ->
                        val alert = alertSetting.alertTypes.fromAlertTypes() ?: return@mapNotNull null
                        // This is a reference comparison. It keeps the urgent-low-soon snooze no
                        // longer than the low alert snooze. For example, low 15 and
                        // urgent-low-soon 30 sends 15, while low 60 and urgent-low-soon 30 leaves
                        // 30. The value is written back into the persisted setting itself.
                        if (alert === CloudGlucoseAlert.UrgentLowSoon) {
                            val lowAlertSnoozeMinutes = alertSettingsPersistence.lowAlertSetting.snoozeMinutes
                            if (lowAlertSnoozeMinutes < alertSetting.snoozeMinutes) {
                                alertSetting.snoozeMinutes = lowAlertSnoozeMinutes
                            }
                        }
                        // Settings whose alert types don't map are dropped by mapNotNull. One
                        // technical alert entry built from technicalAlertSetting is then appended,
                        // so an item holds at most nine settings.
                        alertSetting.toAlertSettings(context)
                    } +
                        AlertSettings(
                            currentDate,
                            "",
                            0,
                            0,
                            0,
                            resolveTitle(alertSettingsPersistence.technicalAlertSetting.soundId.toTitleResId()),
                            alertSettingsPersistence.technicalAlertSetting.isEnabled,
                            null,
                            "",
                            alertSettingsPersistence.technicalAlertSetting.soundSetting.toSoundName(),
                        ),
                )
            },
        )
        // The schedule reaches the manager before any logging happens, so a failure in the logging
        // below cannot stop the upload.
        bulkDataManagerProvider.bulkDataManager().addSchedule(alertSchedule)
        // Splits the schedule JSON into chunks of at most 4000 characters
        alertSchedule.toJson(JsonHelper.getJsonConverterWithDateFormat()).chunked(4000).forEachIndexed { index, value ->
            "" + index + "" + value
        }
        // One error log is written per profile in the list, the default one included when the
        // input was empty. It carries the technical alert's last modified time and its sound id
        // name.
        for (alertSettingsPersistence in alertSettingsPersistenceList) {
            val lastModifiedTime = alertSettingsPersistence.technicalAlertSetting.lastModifiedTime
            eventManager.addErrorLog(
                "",
                "" + lastModifiedTime + "" + alertSettingsPersistence.technicalAlertSetting.soundId.name,
            )
        }
    }

    // Looks up the text for the given id on the context through reflection
    private fun resolveTitle(titleResId: Int): String {
        val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        // If the invoked method throws, reflection wraps that throwable in
        // InvocationTargetException. The catch rethrows the cause, so callers see the original
        // exception.
        val result = try {
            method.isAccessible = true
            method.invoke(context, titleResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This is an unchecked cast, so a non-String result throws ClassCastException here.
        return result as String
    }

}
