/*
 * Converts values that Room cannot store directly into strings or integers and back, with one
 * from/to pair per type. The nullable pairs turn null into null without calling any serializer, so
 * a null field becomes a null column and the reverse. Types that have their own serialize method
 * round-trip through it and a matching DeserializationUtils function. Lists, sets and plain data
 * classes go through the shared Gson instance, and a TypeToken supplies the generic type when
 * reading. Error lists are flattened to pairs and rebuilt from their internal mapping, so stored
 * mappings must stay matched to the when branches here.
 */
package com.fendaria.coresdk.g7txkit.persistence

import androidx.room.TypeConverter
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7BleDevice
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.persistence.EgvMetaInfo
import com.fendaria.sdkutils.reflect.CharTransform
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.SeedSource
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import java.util.Base64
import java.util.UUID

/**
 * Holds no state. Each from method must produce exactly what its to partner reads, or rows already
 * stored stop loading.
 */
internal class RoomTypeConverter {

    @TypeConverter
    fun fromStopCommandResponse(value: G7StopSensorStatus?): String? {
        return value?.let { it.serialize() }
    }

    @TypeConverter
    fun toStopCommandResponse(value: String?): G7StopSensorStatus? {
        return value?.let { DeserializationUtils.deserializeG7StopSensorStatus(it) }
    }

    @TypeConverter
    fun fromCalibrationCommandResponse(value: G7CalibrationStatus?): String? {
        return value?.let { it.serialize() }
    }

    @TypeConverter
    fun toCalibrationCommandResponse(value: String?): G7CalibrationStatus? {
        return value?.let { DeserializationUtils.deserializeG7CalibrationStatus(it) }
    }

    @TypeConverter
    fun fromListEgvMetaInfo(egvList: List<EgvMetaInfo>?): String? {
        return egvList?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toListEgvMetaInfo(value: String?): List<EgvMetaInfo>? {
        return value?.let {
            // The anonymous TypeToken subclass keeps the element type EgvMetaInfo, which erasure
            // would drop from a plain class literal. This lets Gson build EgvMetaInfo objects
            // rather than generic maps.
            val type = object : TypeToken<List<EgvMetaInfo>>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromG7DiagnosticReadingList(value: List<G7DiagnosticReading>?): String? {
        return value?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toG7DiagnosticReadingList(value: String?): List<G7DiagnosticReading>? {
        return value?.let {
            val type = object : TypeToken<List<G7DiagnosticReading>>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson(it, type)
        }
    }

    /**
     * Non-null in both directions. toUUID throws IllegalArgumentException for text that is not in
     * the standard UUID form.
     */
    @TypeConverter
    fun fromUUID(uuid: UUID): String {
        return uuid.toString()
    }

    @TypeConverter
    fun toUUID(uuid: String): UUID {
        return UUID.fromString(uuid)
    }

    /**
     * Stores the enum constant's name, so renaming a TxCommState constant makes old rows fail in
     * valueOf with IllegalArgumentException. Reordering constants does not affect stored rows.
     */
    @TypeConverter
    fun fromTxCommState(value: TxCommState): String {
        return value.name
    }

    @TypeConverter
    fun toTxCommState(value: String): TxCommState {
        return TxCommState.valueOf(value)
    }

    @TypeConverter
    fun fromTxTimeOffsetInfo(value: TxTimeOffsetInfo?): String? {
        return value?.let { it.serialize() }
    }

    @TypeConverter
    fun toTxTimeOffsetInfo(value: String?): TxTimeOffsetInfo? {
        return value?.let { DeserializationUtils.deserializeTxTimeOffsetInfo(it) }
    }

    /**
     * Encodes twice: each reading is serialized on its own, then the resulting strings are written
     * as one JSON string array. For example, two readings give a two-element array of serialized
     * texts.
     */
    @TypeConverter
    @Throws(JSONException::class)
    fun fromListG7Reading(egvList: List<G7Reading>?): String? {
        return egvList?.map {
            it.serialize()
        }?.let {
            JsonHelper.gsonWithNoAdapters.toJson(it)
        }
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun toListG7Reading(value: String?): List<G7Reading>? {
        return value?.let {
            // Reads the outer string array first, then hands each element to deserializeG7Reading,
            // keeping list order.
            val type = object : TypeToken<List<String>>() {}.type
            val dataList = JsonHelper.gsonWithNoAdapters.fromJson<List<String>>(it, type)
            dataList.map {
                DeserializationUtils.deserializeG7Reading(it)
            }
        }
    }

    /**
     * Stored as Int by narrowing valueInMgdl with toInt.
     */
    @TypeConverter
    fun fromMgdl(mgdl: Mgdl?): Int? {
        return mgdl?.valueInMgdl?.toInt()
    }

    /**
     * toUInt reinterprets the bits, so a negative stored value such as -1 becomes 4294967295
     * instead of failing.
     */
    @TypeConverter
    fun toMgdl(value: Int?): Mgdl? {
        return value?.let { Mgdl(it.toUInt()) }
    }

    /**
     * UInt values above Int.MAX_VALUE wrap to negatives; for example, 4294967295u is stored as -1.
     * toUInt below restores the same value, so the round trip is lossless.
     */
    @TypeConverter
    fun fromUInt(value: UInt?): Int? {
        return value?.toInt()
    }

    @TypeConverter
    fun toUInt(value: Int?): UInt? {
        return value?.toUInt()
    }

    /**
     * Written by Gson field reflection instead of a serialize method, so G7BleDevice field names
     * become the JSON keys that are read back by name.
     */
    @TypeConverter
    fun fromG7BleDevice(value: G7BleDevice?): String? {
        return value?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toG7BleDevice(value: String?): G7BleDevice? {
        return value?.let {
            val type = object : TypeToken<G7BleDevice>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromG7DeviceList(value: G7DeviceList?): String? {
        return value?.let {
            it.serialize()
        }
    }

    @TypeConverter
    fun toG7DeviceList(value: String?): G7DeviceList? {
        return value?.let {
            DeserializationUtils.deserializeG7DeviceList(it)
        }
    }

    /**
     * Each error is reduced to its value and its internal mapping; when reading back, the mapping
     * alone selects the case.
     */
    @TypeConverter
    fun fromG7CommunicationErrorList(value: List<G7CommunicationError>?): String? {
        return value?.map { Pair(it.value, it.internalMapping) }?.let {
            JsonHelper.gsonWithNoAdapters.toJson(it)
        }
    }

    @TypeConverter
    fun toG7CommunicationErrorList(value: String?): List<G7CommunicationError>? {
        return value?.let {
            val type = object : TypeToken<List<Pair<Int, Int>>>() {}.type
            val pairList: List<Pair<Int, Int>> = JsonHelper.gsonWithNoAdapters.fromJson(it, type)
            pairList.map {
                // first holds the error value, second the internal mapping
                var error = when (it.second) {
                    1 -> G7CommunicationError.Unknown
                    2 -> G7CommunicationError.Timeout
                    3 -> G7CommunicationError.Configuration
                    4 -> G7CommunicationError.NotConnected
                    5 -> G7CommunicationError.AlreadyStarted
                    6 -> G7CommunicationError.UnexpectedBleState
                    7 -> G7CommunicationError.RegistrationFailed
                    8 -> G7CommunicationError.NotSupported
                    9 -> G7CommunicationError.Streaming
                    // Only the Disconnected case uses the stored value in first; every other
                    // mapping ignores it.
                    10 -> G7CommunicationError.Disconnected(it.first)
                    11 -> G7CommunicationError.ConnectionLimitReached
                    else -> {
                        // message text is stored encoded and decoded at runtime
                        val key = (SeedSource.seed() xor 0x1d42).toShort().toInt()
                        val codes = IntArray(36)
                        val cursor = CodePointCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val transform = CharTransform.forCodePoint(codePoint)
                            codes[length] = transform.charOf(transform.codeOf(codePoint) - (key + key + key + length))
                            length++
                        }
                        // Any mapping outside 1 to 11 aborts the whole list with an
                        // IllegalArgumentException whose message ends with that mapping number. A
                        // new error case therefore needs its own branch here before its rows can
                        // be read.
                        throw IllegalArgumentException(
                            StringBuilder().append(String(codes, 0, length)).append(it.second).toString()
                        )
                    }
                }
                if (error is G7CommunicationError.Disconnected) {
                    error = G7CommunicationError.Disconnected(it.first)
                }
                error
            }
        }
    }

    @TypeConverter
    fun fromG7AuthenticationErrorList(value: List<G7AuthenticationError>?): String? {
        // Only TransmitterLostBondKey and UnsupportedProduct carry text, either the device name or
        // the product's name; every other error stores null as first.
        return value?.map {
            Pair(
                when (it) {
                    is G7AuthenticationError.TransmitterLostBondKey -> it.bleDeviceName
                    is G7AuthenticationError.UnsupportedProduct -> it.product.product
                    else -> null
                },
                it.internalMapping
            )
        }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toG7AuthenticationErrorList(value: String?): List<G7AuthenticationError>? {
        return value?.let {
            val type = object : TypeToken<List<Pair<String?, Int>>>() {}.type
            val pairList: List<Pair<String?, Int>> = JsonHelper.gsonWithNoAdapters.fromJson(it, type)
            // The single stored text feeds both the product lookup and deviceName. A null text
            // therefore lands on the G7 fallback and is passed on as a null deviceName.
            pairList.map {
                G7AuthenticationError.fromG7AuthenticationErrorResult(
                    internalMapping = it.second,
                    // names matching no known product fall back to G7
                    product = when (it.first) {
                        TxProduct.G6.product -> TxProduct.G6
                        TxProduct.G7.product -> TxProduct.G7
                        TxProduct.Stelo.product -> TxProduct.Stelo
                        TxProduct.D1G7.product -> TxProduct.D1G7
                        TxProduct.FendariaFlex.product -> TxProduct.FendariaFlex
                        else -> TxProduct.G7
                    },
                    deviceName = it.first
                )
            }
        }
    }

    @TypeConverter
    fun fromG7CalibrationBounds(value: G7CalibrationBounds?): String? {
        return value?.let {
            it.serialize()
        }

    }

    @TypeConverter
    fun toG7CalibrationBounds(value: String?): G7CalibrationBounds? {
        return value?.let {
            DeserializationUtils.deserializeG7CalibrationBounds(it)
        }
    }

    /**
     * A set is written as a JSON array, with elements in the set's iteration order.
     */
    @TypeConverter
    fun fromSet(valueSet: Set<String>?): String? {
        return valueSet?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toSet(value: String?): Set<String>? {
        return value?.let {
            val type = object : TypeToken<Set<String>>() {}.type
            JsonHelper.gsonWithNoAdapters.fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromG7EncryptionInfo(value: G7EncryptionInfo?): String? {
        return value?.let { it.serialize() }
    }

    @TypeConverter
    fun toG7EncryptionInfo(value: String?): G7EncryptionInfo? {
        return value?.let { DeserializationUtils.deserializeG7EncryptionInfo(it) }
    }

    /**
     * Each array becomes a standard Base64 string inside a JSON array; for example, the bytes 1,
     * 2, 3 become "AQID".
     */
    @TypeConverter
    fun fromListByteArray(byteArrayList: List<ByteArray>?): String? {
        return byteArrayList?.map {
            Base64.getEncoder().encodeToString(it)
        }?.let { JsonHelper.gsonWithNoAdapters.toJson(it) }
    }

    @TypeConverter
    fun toListByteArray(value: String?): List<ByteArray>? {
        return value?.let {
            val type = object : TypeToken<List<String>>() {}.type
            // Base64.getDecoder throws IllegalArgumentException on malformed text, which fails the
            // whole list.
            JsonHelper.gsonWithNoAdapters.fromJson<List<String>>(it, type).map { Base64.getDecoder().decode(it) }
        }
    }
}
