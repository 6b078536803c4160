package com.fendaria.coresdk.g6txkit.persistence

import androidx.room.TypeConverter
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResultSerializer
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException

/**
 * The column conversions of the G6 kit's database ([CgmCoreRoomDatabase]): the JSON-stored models go
 * through [serialize] and [DeserializationUtils], enums and codes through their stored values.
 */
class RoomTypeConverter {

    // A command result is stored in the form CommandResultSerializer writes
    private val commandResultGson: Gson by lazy {
        GsonBuilder().registerTypeAdapter(CommandResult::class.java, CommandResultSerializer()).create()
    }

    @TypeConverter
    fun fromCommandResult(value: CommandResult?): String? {
        return value?.let { commandResultGson.toJson(it, CommandResult::class.java) }
    }

    @TypeConverter
    fun toCommandResult(value: String?): CommandResult? {
        return value?.let { commandResultGson.fromJson(it, CommandResult::class.java) }
    }

    @TypeConverter
    fun fromMgdl(mgdl: Mgdl?): Int? {
        return mgdl?.valueInMgdl?.toInt()
    }

    @TypeConverter
    fun toMgdl(value: Int?): Mgdl? {
        return value?.let { Mgdl(it.toUInt()) }
    }

    @TypeConverter
    fun fromCgmAlgorithmState(value: G6AlgorithmState?): Byte? {
        return value?.value?.toByte()
    }

    @TypeConverter
    fun toCgmAlgorithmState(value: Byte?): G6AlgorithmState {
        // A missing state reads as the transmitter's "no state" value, as an unknown one does
        return value?.let { G6AlgorithmState.get(it) } ?: G6AlgorithmState.None
    }

    @TypeConverter
    fun fromTxCommState(value: TxCommState): String {
        return value.name
    }

    @TypeConverter
    fun toTxCommState(value: String?): TxCommState {
        return TxCommState.valueOf(requireNotNull(value))
    }

    @TypeConverter
    fun toG6TransmitterStatusCode(value: Byte?): G6TransmitterStatusCode? {
        return value?.let { G6TransmitterStatusCode.getStatus(it) }
    }

    @TypeConverter
    fun toBatteryInfo(value: String?): G6BatteryStatus? {
        return value?.let { DeserializationUtils.deserializeG6BatteryStatus(it) }
    }

    @TypeConverter
    fun toG6CalibrationBounds(value: String?): G6CalibrationBounds? {
        return value?.let { DeserializationUtils.deserializeG6CalibrationBounds(it) }
    }

    @TypeConverter
    fun fromSensorCode(value: SensorCode?): String? {
        return value?.code
    }

    @TypeConverter
    fun toSensorCode(value: String?): SensorCode? {
        return value?.let { SensorCode(it) }
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun fromListDiagnosticData(value: List<G6Diagnostic>?): String? {
        return value?.map { it.serialize() }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun toListDiagnosticData(value: String?): List<G6Diagnostic>? {
        return value?.let {
            val type = object : TypeToken<List<String>>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson<List<String>>(it, type).map { diagnostic ->
                DeserializationUtils.deserializeG6Diagnostic(diagnostic)
            }
        }
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun fromListG6Reading(egvList: List<G6Reading>?): String? {
        return egvList?.map { it.serialize() }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun toListG6Reading(value: String?): List<G6Reading>? {
        return value?.let {
            val type = object : TypeToken<List<String>>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson<List<String>>(it, type).map { reading ->
                DeserializationUtils.deserializeG6Reading(reading)
            }
        }
    }

    @TypeConverter
    fun fromListG6CommunicationError(value: List<G6CommunicationError>?): String? {
        // first holds the error value (the status of a disconnection), second its deserializer id
        return value?.map { Pair(it.value, it.deserializer) }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toListG6CommunicationError(value: String?): List<G6CommunicationError> {
        if (value == null) return emptyList()
        val type = object : TypeToken<List<Pair<Int, Int>>>() {}.type
        val pairList: List<Pair<Int, Int>> = JsonHelper.gsonWithNoAdapters.fromJson(value, type)
        return pairList.map { G6CommunicationError.fromDeserializer(it.first, it.second) }
    }

    @TypeConverter
    fun fromListG6AuthenticationError(value: List<G6AuthenticationError>?): String? {
        return value?.map { it.internalMapping }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toListG6AuthenticationError(value: String?): List<G6AuthenticationError> {
        if (value == null) return emptyList()
        val type = object : TypeToken<List<Int>>() {}.type
        val mappings: List<Int> = JsonHelper.gsonWithNoAdapters.fromJson(value, type)
        return mappings.map { mapping ->
            when (mapping) {
                G6AuthenticationError.DisplayTypeRestricted.internalMapping -> G6AuthenticationError.DisplayTypeRestricted
                G6AuthenticationError.TransmitterLostBondKey.internalMapping -> G6AuthenticationError.TransmitterLostBondKey
                G6AuthenticationError.Communication.internalMapping -> G6AuthenticationError.Communication
                else -> throw IllegalArgumentException(mapping.toString())
            }
        }
    }
}
