/*
 * Builds the glucose compass screen state by pairing the newest glucose record with the user's
 * alert thresholds and exposing the result as LiveData. The init block joins two sources, the
 * latest record and the alert settings, in a MediatorLiveData, and each source re-emits the pair
 * using the other source's current value. Thresholds are turned into GlucoseRangeSettings on the
 * observer's thread, blocking it while units are looked up. Click and refresh signals are separate
 * LiveData streams for the UI to observe.
 */
package com.fendaria.dexcomone.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.DefaultAlertSettingsFactory
import app.ui.GlucoseRangeSettings
import app.ui.InjectableViewModel
import app.ui.ValuePair
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.util.G7SharedPrefs
import kotlinx.coroutines.runBlocking
import java.util.Date
import kotlin.math.roundToInt

@InjectableViewModel
open class GlucoseCompassViewModel(
    repository: IGlucoseRepository,
    private val userAlertsRepository: UserAlertsRepository,
    private val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    private val g7SharedPrefs: G7SharedPrefs
) : ViewModel() {

    /**
     * Seeded with the current time so observers get a value at once; refreshCompass later replaces
     * it.
     */
    private val _compassUpdated: MutableLiveData<Date> = MutableLiveData(Date())
    val compassUpdated: LiveData<Date> = _compassUpdated

    /**
     * Holds the range settings paired with the latest reading, and is recomputed whenever either
     * source emits.
     */
    val glucoseDisplayLiveData = MediatorLiveData<ValuePair>()
    
    private val _onCompassClickLiveData = MutableLiveData<Unit>()
    val onCompassClickLiveData: LiveData<Unit> = _onCompassClickLiveData

    init {

        val glucoseRecordLiveData = repository.readLatestGlucoseRecordAsLiveData()
        val alertSettingsLiveData = userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles().asLiveData()

        // A new record is dropped until the alert settings have emitted at least once, and a null
        // record is ignored, so the last pair stays on screen.
        glucoseDisplayLiveData.addSource(glucoseRecordLiveData) { record ->
            val range = alertSettingsLiveData.value ?: return@addSource
            record?.let {
                val range = convertMapOfAlertSettingsToCompassDisplayConfig(range)
                glucoseDisplayLiveData.value = ValuePair(range, record.toGlucoseReading2())
            }
        }

        // A null settings map falls back to the default alert settings, but nothing is emitted
        // until a glucose record exists.
        glucoseDisplayLiveData.addSource(alertSettingsLiveData) { updatedMap ->
            val range = updatedMap ?: DefaultAlertSettingsFactory().defaultAlertSettings

            glucoseRecordLiveData.value?.let {
                glucoseDisplayLiveData.value = ValuePair(convertMapOfAlertSettingsToCompassDisplayConfig(range), glucoseRecordLiveData.value!!.toGlucoseReading2())
            }
        }
    }

    /**
     * Each threshold is read from the persisted map and converted to a Double. A missing alert key
     * leaves its field null rather than failing.
     */
    open fun convertMapOfAlertSettingsToCompassDisplayConfig(map: AlertSettingsPersistence): GlucoseRangeSettings {
        fun AlertSetting.fromAlertSettingToGlucose(): Double {
            // Settings stored with UNKNOWN units are treated as mg/dL.
            val settingUnit = if (this.units == GlucoseUnitType.UNKNOWN) GlucoseUnitType.MG_DL else this.units

            // If we are converting from mmol to mg, convert to integer then back. Floating point conversion does not round about half the time.
            return when (settingUnit) {
                // mg/dL thresholds are rounded to whole numbers, and mmol/L ones are passed
                // through mg/dL and then rounded with round(1).
                GlucoseUnitType.MG_DL -> settingUnit.fromMgdlToThisUnit(this.glucoseSetting.toDouble()).roundToInt().toDouble()
                GlucoseUnitType.MMOL_L -> GlucoseUnitType.MMOL_L.fromMgdlToThisUnit(GlucoseUnitType.MG_DL.fromThisUnitToMgdl(this.glucoseSetting.toDouble())).round(1)
                else -> this.glucoseSetting.toDouble()
            }
        }

        // runBlocking holds the calling thread, which is the main thread when called from the
        // observers above, until the block, including any getUnits call, finishes.
        return runBlocking {
            map.map.run {
                // Units come from the high alert setting, with the repository's units consulted
                // through the lambda, and default to MG_DL when the chain yields null.
                val units = this[AlertSettings.CONFIGURABLE_HIGH]?.units?.isUnknownOrNull {
                    val unitsType = userAlertsRepository.getUnits()
                    unitsType.unit
                } ?: GlucoseUnitType.MG_DL

                GlucoseRangeSettings(
                    units = units,
                    lowEnabled = this[AlertSettings.CONFIGURABLE_LOW]?.enabledSetting,
                    lowValue = this[AlertSettings.CONFIGURABLE_LOW]?.fromAlertSettingToGlucose(),
                    veryLowValue = this[AlertSettings.CONFIGURABLE_URGENT_LOW]?.fromAlertSettingToGlucose(),
                    lowUrgentEnabled = this[AlertSettings.CONFIGURABLE_URGENT_LOW]?.enabledSetting,
                    highValue = this[AlertSettings.CONFIGURABLE_HIGH]?.fromAlertSettingToGlucose(),
                    veryHighValue = this[AlertSettings.CONFIGURABLE_URGENT_HIGH]?.fromAlertSettingToGlucose(),
                    highUrgentEnabled = this[AlertSettings.CONFIGURABLE_URGENT_LOW]?.enabledSetting,
                )
            }
        }
    }

    fun onCompassClick() {
        // setValue must run on the main thread; each click emits Unit as a one-shot signal.
        _onCompassClickLiveData.value = Unit
    }

    fun refreshCompass() {
        // postValue allows this to be called from any thread; the new Date reaches observers on
        // the main thread.
        _compassUpdated.postValue(Date())
    }

    fun switchUnitOfMeasurement() {
        runBlocking {
        }
    }
}
