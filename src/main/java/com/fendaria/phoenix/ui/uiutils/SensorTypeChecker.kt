/*
 * Works out which G7 sensor type applies and exposes sensor name, validity and type as LiveData
 * for the UI. Sensor length in days comes from the display state's primary date range through
 * calculateSensorDays; a 15-day result selects G7_15_DAYS_NON_DRUG and any other result selects
 * G7_10_DAYS. The chosen type's name is written as a key-value entry through keyValueDAO. A stored
 * boolean flag, read as a Flow from the same DAO, decides the type recorded next to a transmitter
 * id. Writes run in appScope launches or in suspend functions, while the current sensor type is
 * read from the live data hub.
 */
package com.fendaria.phoenix.ui.uiutils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.ITransmitterSettingRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.CharCodec
import app.ui.Composables2
import app.ui.CoroutineDispatchers
import app.ui.DateRange2
import app.ui.EncodedStringReader
import app.ui.R
import app.ui.SensorType
import app.ui.StringDecoder
import app.ui.StringKeySalt
import app.ui.StringKeySeed
import app.ui.TransmitterSetting
import app.ui.combine
import app.ui.isValid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

@Composables2
class SensorTypeChecker(
    val appEnvironmentConfig: IAppEnvironmentConfig,
    displayStateRepository: IDisplayStateRepository,
    transmitterRepository: ITransmitterSettingRepository,
    val resourceProvider: ResourceProvider,
    val keyValueDAO: KeyValueDAOWrapper,
    val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val appScope: CoroutineScope
) {
    /**
     * Several methods read displayState.value directly, so they see null until the repository
     * LiveData has a value.
     */
    val displayState = displayStateRepository.displayStateLiveData()
    private val transmitterSettingsLiveData: LiveData<TransmitterSetting> =
        transmitterRepository.transmitterSetting

    /**
     * Emits the stored flag as a Boolean. A stored string counts as true only if it equals "true",
     * ignoring case. distinctUntilChanged suppresses repeats, and the DAO work runs on the IO
     * dispatcher.
     */
    val getStoredCorValidityFlow: Flow<Boolean> = run {
        // The storage key is kept encoded and decoded here
        val offset = (StringKeySeed.value() xor 0x3165).toShort()
        val bias = (StringKeySeed.value() xor 0x7939).toShort()
        // The array holds one code per encoded character, so length counts the decoded characters
        // that are actually filled.
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var length = 0
        while (reader.hasNext()) {
            val encoded = reader.next()
            val codec = CharCodec.forChar(encoded)
            // Each code is shifted back by offset plus its position and then by bias. The same
            // encoded character therefore decodes differently at different positions.
            codes[length] = codec.fromCode(codec.toCode(encoded) - (offset + length) - bias)
            length++
        }
        keyValueDAO.getFlowValue(String(codes, 0, length))
            .map { it.toBoolean() }
            .distinctUntilChanged()
            .flowOn(CoroutineDispatchers.getIoContext())
    }

    @get:JvmName("getIsSensorValidForUserAccountCOR")
    val isSensorValidForUserAccountCOR = liveData(CoroutineDispatchers.getIoContext()) { emit(false) }
    private val sensorValidForUserAccountCOR: LiveData<Boolean> =
        combine(displayState, transmitterSettingsLiveData).map { pair ->
            val (uiStateBase, transmitterSetting) = pair
            // An invalid or missing display state yields true. Note that tempCORCheck reads
            // displayState.value rather than the pair's value.
            if (uiStateBase != null && uiStateBase.isValid()) tempCORCheck() else true
        }

    // A 15 day sensor is only accepted when a matching sensor profile exists.
    fun tempCORCheck(): Boolean {
        // For example, a range spanning 1,296,000,000 ms gives 15 days, so the result depends on
        // the profile lookup.
        val sensorDays = calculateSensorDays(displayState.value?.primaryValue)
        return if (sensorDays == 15L) hasG715DaysSensorProfile() else true
    }

    // True when a G7_15_DAYS_NON_DRUG sensor profile is configured.
    fun hasG715DaysSensorProfile(): Boolean {
        return appEnvironmentConfig.sensorProfiles.find { it.type == SensorType.G7_15_DAYS_NON_DRUG } != null
    }

    fun isSensorTypeNull(): Boolean {
        return g7CgmCoreLiveDataHub.sensorType.value == null
    }

    fun getSensorValidForUserAccountCOR(): LiveData<Boolean> {
        return sensorValidForUserAccountCOR
    }

    fun isSensorValidForUserAccountCOR(): LiveData<Boolean> {
        return isSensorValidForUserAccountCOR
    }

    fun getSensorType(): SensorType? = g7CgmCoreLiveDataHub.sensorType.value

    /** True when the paired sensor is one of the G7 sensor types. */
    fun isG7SensorType(): Boolean = when (getSensorType()) {
        // G7_10_DAYS_ALGO_2 counts as G7 here, but getSensorName maps it to the default name.
        SensorType.G7_10_DAYS, SensorType.G7_10_DAYS_ALGO_2, SensorType.G7_15_DAYS_NON_DRUG -> true
        else -> false
    }

    /** This version's SensorType has no G6 entry, so no sensor is a G6 one (callers fall back to G6 texts anyway). */
    fun isG6SensorType(): Boolean = false

    fun getSensorName(): LiveData<String> {
        return g7CgmCoreLiveDataHub.sensorType.map { sensorType ->
            when (sensorType) {
                null -> resourceProvider.getString(R.string.sensor_name_default)
                SensorType.G7_15_DAYS_NON_DRUG -> resourceProvider.getString(R.string.g7_15_days)
                SensorType.G7_10_DAYS -> resourceProvider.getString(R.string.g7_10_days)
                else -> resourceProvider.getString(R.string.sensor_name_default)
            }
        }
    }

    fun getSensorValidity(): LiveData<String> {
        // Each display state change wraps its day count in a new LiveData. The lambda assumes a
        // non-null state.
        return displayState.switchMap { uiStateBase ->
            val days = calculateSensorDays(uiStateBase.primaryValue)
            MutableLiveData(days.toString())
        }
    }

    /**
     * A null argument makes setStoredCorValidity write nothing.
     */
    fun resetIsValidCORSensorType(): Unit = setStoredCorValidity(null)

    fun setCorValidTransmitterId(transmitterId: String?) {
        transmitterId?.let {
            appScope.launch {
                // first() suspends until the DAO flow emits, so the transmitter id is stored only
                // after the flag is known.
                val isValidPerCgmSettings = getStoredCorValidityFlow.first()
                val sensorProfile =
                    if (isValidPerCgmSettings) SensorType.G7_15_DAYS_NON_DRUG else SensorType.G7_10_DAYS
                // The id is written before the sensor type, under a fixed plain key that
                // getCorValidTransmitterId reads back.
                keyValueDAO.insert(KeyValue("transmitterId", it))
                setSensorType(sensorProfile)
            }
        }
    }

    fun setStoredCorValidity(isValidCor: Boolean?) {
        appScope.launch {
            // Only a non-null argument leads to a write. The type is chosen from the displayed day
            // count, not from the boolean's value.
            if (isValidCor != null) {
                displayState.value?.let { uiStateBase ->
                    if (uiStateBase.isValid()) {
                        val sensorDays = calculateSensorDays(uiStateBase.primaryValue)
                        if (sensorDays == 15L) {
                            setSensorType(SensorType.G7_15_DAYS_NON_DRUG)
                        } else {
                            setSensorType(SensorType.G7_10_DAYS)
                        }
                    }
                }
            }
        }
    }

    /**
     * The result comes from the flow's first emission, so this returns true or false after the DAO
     * emits.
     */
    suspend fun getStoredCorValidity(): Boolean? = withContext(CoroutineDispatchers.getIoContext()) {
        val corKeyValue = getStoredCorValidityFlow.first()
        corKeyValue
    }

    suspend fun getCorValidTransmitterId(): String? {
        return withContext(CoroutineDispatchers.getIoContext()) {
            val keyValue =
                keyValueDAO.getValue("transmitterId")

            keyValue
        }
    }

    // Serial number of the transmitter in the saved transmitter setting.
    fun getCurrentSavedLastTransmitterSerialNo(): String = transmitterSettingsLiveData.value?.serialNumber ?: ""

    /**
     * The key is decoded on every call from the salt, and the value stored is the enum name, such
     * as G7_10_DAYS.
     */
    suspend fun setSensorType(sensorType: SensorType) {
        keyValueDAO.insert(
            KeyValue(
                StringDecoder.decode("", (StringKeySalt.value() xor 0x7622).toShort()),
                sensorType.name
            )
        )
    }

    /**
     * Same choice as setStoredCorValidity, but it runs in the caller's coroutine, so the caller
     * can await the write.
     */
    suspend fun setSensorTypeAfterPairing(isSensorValidCor: Boolean?) {
        if (isSensorValidCor != null) {
            displayState.value?.let { uiStateBase ->
                if (uiStateBase.isValid()) {
                    val sensorDays = calculateSensorDays(uiStateBase.primaryValue)
                    if (sensorDays == 15L) {
                        setSensorType(SensorType.G7_15_DAYS_NON_DRUG)
                    } else {
                        setSensorType(SensorType.G7_10_DAYS)
                    }
                }
            }
        }
    }

    /**
     * Differs from removePairing only in switching to the IO dispatcher first.
     */
    suspend fun resetSensorType() {
        withContext(CoroutineDispatchers.getIoContext()) {
            g7CgmCoreLiveDataHub.removePairing()
        }
    }

    suspend fun removePairing() {
        g7CgmCoreLiveDataHub.removePairing()
    }

    // True when some sensor profile lists the given applicator id.
    fun isApplicatorIdValidForUserCOR(applicatorId: String): Boolean {
        // Matches if any configured sensor profile lists this applicator id. With an empty profile
        // list the result is false.
        val appProfile =
            appEnvironmentConfig.sensorProfiles.find { it.profiles.contains(applicatorId) }
        return appProfile != null
    }

    /**
     * The range's start time minus endOffset, truncated to whole days. For example, 1,382,399,999
     * ms gives 15. A null range or start date counts as 0 ms, and a negative difference gives a
     * negative count.
     */
    fun calculateSensorDays(dateRange: DateRange2?): Long {
        return TimeUnit.MILLISECONDS.toDays(
            (dateRange?.startDate?.time ?: 0L).minus(
                dateRange?.endOffset ?: 0L
            )
        )
    }
}
