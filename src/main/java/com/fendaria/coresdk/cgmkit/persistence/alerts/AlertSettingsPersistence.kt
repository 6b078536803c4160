/*
 * Holds one alert profile's settings: the unit flag, identity, schedule, ten per-type alert
 * settings, and the modification and sync times behind the ISyncableRecord overrides. Construction
 * resolves each per-type field from an input map and falls back to a companion-built default when
 * a type is missing, so every field is set once init finishes. getAlertSetting gives lookup by
 * type, and the sync methods compare and stamp the two times through an ITimeProvider. equals,
 * hashCode and toString are hand-written instead of the data-class versions, and each covers a
 * different set of fields.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.ISyncableRecord
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.google.gson.annotations.SerializedName

const val NOT_SET_YET = 0L

data class AlertSettingsPersistence(
    @SerializedName("usesMmol")
    var usesMmol: Boolean = false,
    @SerializedName("alertProfileId")
    var alertProfileId: Long = 0L,

    @SerializedName("displayProfileName")
    var displayProfileName: String = AlertSettingsDefaults.defaultDisplayProfileName,
    @SerializedName("alertProfileType")
    var alertProfileType: AlertProfileType = AlertSettingsDefaults.defaultProfile,
    @SerializedName("isSchedulingEnabled")
    var isSchedulingEnabled: Boolean = false,
    @SerializedName("alertSchedule")
    var alertSchedule: AlertSchedule = AlertSettingsDefaults.defaultAlertSchedule,
    @SerializedName("alertSettingsDefaults")
    private val alertSettingsDefaults: Map<AlertTypes, AlertSetting> = getDefaultAsMap(),
    @SerializedName("lastModifiedTime")
    var lastModifiedTime: CalculatedTime = CalculatedTime(0, false),
    @SerializedName("lastSyncTime")
    var lastSyncTime: CalculatedTime = CalculatedTime(0, false)
) : ISyncableRecord {

    /**
     * These ten fields are declared in the body, so they are not data-class components. copy
     * passes the original private map back through init, so a field reassigned after construction
     * reverts in the copy.
     */
    @SerializedName("urgentLowSoonAlertSetting")
    var urgentLowSoonAlertSetting: AlertSetting
    @SerializedName("urgentLowAlertSetting")
    var urgentLowAlertSetting: AlertSetting
    @SerializedName("lowAlertSetting")
    var lowAlertSetting: AlertSetting
    @SerializedName("highAlertSetting")
    var highAlertSetting: AlertSetting
    @SerializedName("risingFastAlertSetting")
    var risingFastAlertSetting: AlertSetting
    @SerializedName("fallingFastAlertSetting")
    var fallingFastAlertSetting: AlertSetting
    @SerializedName("signalLossAlertSetting")
    var signalLossAlertSetting: AlertSetting
    @SerializedName("briefSensorIssueAlertSetting")
    var briefSensorIssueAlertSetting: AlertSetting
    @SerializedName("technicalAlertSetting")
    var technicalAlertSetting: AlertSetting
    @SerializedName("dexBasalAlertSetting")
    var dexBasalAlertSetting: AlertSetting

    init {
        // Each alert setting comes from the given map, or from a default for its type when missing
        urgentLowSoonAlertSetting = alertSettingsDefaults[AlertTypes.UrgentLowSoon] ?: defaultSetting(AlertTypes.UrgentLowSoon)
        urgentLowAlertSetting = alertSettingsDefaults[AlertTypes.UrgentLow] ?: defaultSetting(AlertTypes.UrgentLow)
        lowAlertSetting = alertSettingsDefaults[AlertTypes.Low] ?: defaultSetting(AlertTypes.Low)
        highAlertSetting = alertSettingsDefaults[AlertTypes.High] ?: defaultSetting(AlertTypes.High)
        risingFastAlertSetting = alertSettingsDefaults[AlertTypes.RisingFast] ?: defaultSetting(AlertTypes.RisingFast)
        fallingFastAlertSetting = alertSettingsDefaults[AlertTypes.FallingFast] ?: defaultSetting(AlertTypes.FallingFast)
        signalLossAlertSetting = alertSettingsDefaults[AlertTypes.SignalLoss] ?: defaultSetting(AlertTypes.SignalLoss)
        briefSensorIssueAlertSetting = alertSettingsDefaults[AlertTypes.BriefSensorIssue] ?: defaultSetting(AlertTypes.BriefSensorIssue)
        technicalAlertSetting = alertSettingsDefaults[AlertTypes.Technical] ?: defaultSetting(AlertTypes.Technical)
        // getDefaultAsMap has no DexBasal entry, so with the default map this line always takes
        // the defaultSetting branch.
        dexBasalAlertSetting = alertSettingsDefaults[AlertTypes.DexBasal] ?: defaultSetting(AlertTypes.DexBasal)
    }

    /**
     * Returns the field's current object, not a copy, so changes made to the returned AlertSetting
     * show up in this profile.
     */
    fun getAlertSetting(alertType: AlertTypes): AlertSetting {
        return when (alertType) {
            AlertTypes.UrgentLowSoon -> urgentLowSoonAlertSetting
            AlertTypes.UrgentLow -> urgentLowAlertSetting
            AlertTypes.Low -> lowAlertSetting
            AlertTypes.High -> highAlertSetting
            AlertTypes.RisingFast -> risingFastAlertSetting
            AlertTypes.FallingFast -> fallingFastAlertSetting
            AlertTypes.SignalLoss -> signalLossAlertSetting
            AlertTypes.BriefSensorIssue -> briefSensorIssueAlertSetting
            AlertTypes.Technical -> technicalAlertSetting
            AlertTypes.DexBasal -> dexBasalAlertSetting
            // NotSet has no backing field; each call builds a new AlertSetting with only false
            // passed.
            AlertTypes.NotSet -> AlertSetting(false)
        }
    }

    /**
     * Maps the profile type to a SettingsSyncManager storage key, so primary and secondary
     * profiles sync under separate keys; any other type yields an empty string.
     */
    override fun getSyncName(): String {

        return when (alertProfileType) {
            AlertProfileType.PRIMARY -> SettingsSyncManager.StorageKeys.PRIMARY_ALERT_SETTINGS.key
            AlertProfileType.SECONDARY -> SettingsSyncManager.StorageKeys.SECONDARY_ALERT_SETTINGS.key
            else -> ""
        }
    }

    /**
     * The comparison is strict, so equal times, including both left at the default 0, mean nothing
     * to sync. Example: modified at 1000 and synced at 900 gives true; synced at 1000 gives false.
     */
    override fun needsSync(): Boolean {
        return lastModifiedTime.epochTime > lastSyncTime.epochTime
    }

    /**
     * After this call, needsSync stays false until lastModifiedTime moves past the stored value.
     */
    override fun updateLastSyncTime(timeProvider: ITimeProvider) {
        lastSyncTime = timeProvider.getCurrentTime()
    }

    /**
     * needsSync turns true only if this reading is later than lastSyncTime.
     */
    override fun updateLastUpdateTime(timeProvider: ITimeProvider) {
        lastModifiedTime = timeProvider.getCurrentTime()
    }

    // Sets the given timestamp on every listed alert setting whose last modified time is still unset (epoch 0).
    fun updateLastModifiedTimestampsIfTheyAreNotSetYet(timestamp: CalculatedTime){
        // Covers nine of the ten settings; dexBasalAlertSetting is not included.
        val listOfAlerts = mutableListOf<AlertSetting>(urgentLowAlertSetting, urgentLowSoonAlertSetting, lowAlertSetting, highAlertSetting , risingFastAlertSetting,  fallingFastAlertSetting,  briefSensorIssueAlertSetting, signalLossAlertSetting, technicalAlertSetting)
        listOfAlerts.forEach {
            // Only epoch 0 counts as unset; any other value, even an earlier one, is kept. The
            // AlertSetting objects are changed in place, not replaced.
            if (0L == it.lastModifiedTime.epochTime){
                it.lastModifiedTime = timestamp
            }
        }
    }

    /**
     * Compares usesMmol and both timestamps on top of the fields hashCode uses. It compares the
     * ten resolved settings, not the alertSettingsDefaults map they came from.
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other runtime class is unequal, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        if (other is AlertSettingsPersistence) {
            if (usesMmol != other.usesMmol || lastModifiedTime != other.lastModifiedTime) return false
            if (lastSyncTime != other.lastSyncTime) return false
        }
        other as AlertSettingsPersistence
        return alertProfileId == other.alertProfileId &&
                displayProfileName == other.displayProfileName &&
                alertProfileType == other.alertProfileType &&
                isSchedulingEnabled == other.isSchedulingEnabled &&
                alertSchedule == other.alertSchedule &&
                urgentLowSoonAlertSetting == other.urgentLowSoonAlertSetting &&
                urgentLowAlertSetting == other.urgentLowAlertSetting &&
                lowAlertSetting == other.lowAlertSetting &&
                highAlertSetting == other.highAlertSetting &&
                risingFastAlertSetting == other.risingFastAlertSetting &&
                fallingFastAlertSetting == other.fallingFastAlertSetting &&
                signalLossAlertSetting == other.signalLossAlertSetting &&
                briefSensorIssueAlertSetting == other.briefSensorIssueAlertSetting &&
                technicalAlertSetting == other.technicalAlertSetting &&
                dexBasalAlertSetting == other.dexBasalAlertSetting

    }

    /**
     * Mixes the identity fields, scheduling and nine settings, leaving out dexBasalAlertSetting,
     * usesMmol and the times; every hashed field is also compared in equals, so equal objects hash
     * alike. Example: with alertProfileId 5 the first step gives 5, and the next gives 31 * 5 +
     * displayProfileName.hashCode().
     */
    override fun hashCode(): Int {
        var result = alertProfileId.hashCode()
        result = 31 * result + displayProfileName.hashCode()
        result = 31 * result + alertProfileType.hashCode()
        result = 31 * result + isSchedulingEnabled.hashCode()
        result = 31 * result + alertSchedule.hashCode()
        result = 31 * result + urgentLowSoonAlertSetting.hashCode()
        result = 31 * result + urgentLowAlertSetting.hashCode()
        result = 31 * result + lowAlertSetting.hashCode()
        result = 31 * result + highAlertSetting.hashCode()
        result = 31 * result + risingFastAlertSetting.hashCode()
        result = 31 * result + fallingFastAlertSetting.hashCode()
        result = 31 * result + signalLossAlertSetting.hashCode()
        result = 31 * result + briefSensorIssueAlertSetting.hashCode()
        result = 31 * result + technicalAlertSetting.hashCode()
        return result
    }

    /**
     * Concatenates the constructor values with no separators, so adjacent values run together; for
     * example, false followed by 12 prints as false12. The resolved setting fields are not
     * printed, only the alertSettingsDefaults map.
     */
    override  fun toString() =
        "" + usesMmol +
                "" + alertProfileId +
                "" + displayProfileName +
                "" + alertProfileType +
                "" + isSchedulingEnabled +
                "" + alertSchedule +
                "" + alertSettingsDefaults +
                "" + lastModifiedTime +
                "" + lastSyncTime +
                ""

    /**
     * Lets callers pass only a settings map. Every other property takes its default, and init
     * fills any type missing from the map.
     */
    constructor(alertSettings: Map<AlertTypes, AlertSetting>) : this(
        alertSettingsDefaults = alertSettings
    )

    companion object {
        /**
         * Default threshold in mg/dL for the given alert type, or null when the type has none
         */
        private fun defaultThresholdLevel(alertTypes: AlertTypes): Mgdl? {
            return when (alertTypes) {
                // UrgentLow and UrgentLowSoon share one threshold, and FallingFast uses the same
                // value as High. Types outside these six get null.
                AlertTypes.UrgentLow, AlertTypes.UrgentLowSoon -> Mgdl(55u)
                AlertTypes.Low -> Mgdl(70u)
                AlertTypes.High -> Mgdl(250u)
                AlertTypes.RisingFast -> Mgdl(150u)
                AlertTypes.FallingFast -> Mgdl(250u)
                else -> null
            }
        }

        // Passes false first, then the type's threshold or null, then the type itself; used both
        // for the default map and by init for absent keys.
        private fun defaultSetting(type: AlertTypes): AlertSetting =
            AlertSetting(false, defaultThresholdLevel(type), alertTypes = type)

        // Holds nine entries, one for each type except DexBasal and NotSet. Each call builds new
        // AlertSetting objects, so profiles created from separate calls don't share settings.
        fun getDefaultAsMap(): Map<AlertTypes, AlertSetting> {
            return mapOf(
                AlertTypes.UrgentLowSoon to defaultSetting(AlertTypes.UrgentLowSoon),
                AlertTypes.UrgentLow to defaultSetting(AlertTypes.UrgentLow),
                AlertTypes.Low to defaultSetting(AlertTypes.Low),
                AlertTypes.High to defaultSetting(AlertTypes.High),
                AlertTypes.RisingFast to defaultSetting(AlertTypes.RisingFast),
                AlertTypes.FallingFast to defaultSetting(AlertTypes.FallingFast),
                AlertTypes.SignalLoss to defaultSetting(AlertTypes.SignalLoss),
                AlertTypes.BriefSensorIssue to defaultSetting(AlertTypes.BriefSensorIssue),
                AlertTypes.Technical to defaultSetting(AlertTypes.Technical)
            )
        }
    }

}
