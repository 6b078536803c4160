package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.dexfoundation.ClockTimeTypeAdapter
import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.MgdlToUIntTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.time.Instant
import java.util.Date

/**
 * The Gson instances the SDK serialises with:
 * - no adapters;
 * - common: ISO 8601 dates, Base64 URL byte arrays, instants and fields that are written as null;
 * - with date format: the common set plus calculated times;
 * - with the CGM system-state adapters: the sealed system-state types written with their type labels.
 */
object JsonHelper {

    @get:JvmName("gsonWithNoAdapters")
    val gsonWithNoAdapters: Gson = Gson()

    fun getGsonWithNoAdapters(): Gson = gsonWithNoAdapters

    private fun commonBuilder(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(Date::class.java, Iso8601TypeAdapter())
        .registerTypeAdapter(ByteArray::class.java, ByteArrayTypeAdapter())
        .registerTypeAdapter(Instant::class.java, InstantTypeAdapter())
        .registerTypeAdapterFactory(SerializableAsNullConverter())

    @get:JvmName("commonGson")
    val commonGson: Gson = commonBuilder().create()

    fun getCommonGson(): Gson = commonGson

    private val gsonWithDateFormat: Gson = commonBuilder()
        .registerTypeAdapter(CalculatedTime::class.java, CalculatedTimeTypeAdapter())
        .create()

    fun getGsonWithDateFormat(): Gson = gsonWithDateFormat

    fun toJsonWithDateFormat(value: Any?): String = gsonWithDateFormat.toJson(value)

    fun getJsonConverterWithDateFormat(): (Any) -> String = { toJsonWithDateFormat(it) }

    /**
     * A new builder with the calculated-time adapter registered, for callers that add their own adapters.
     */
    @get:JvmName("gsonWithCalculatedTimeAdapter")
    val gsonWithCalculatedTimeAdapter: GsonBuilder
        get() = GsonBuilder().registerTypeAdapter(CalculatedTime::class.java, CalculatedTimeTypeAdapter())

    fun getGsonWithCalculatedTimeAdapter(): GsonBuilder = gsonWithCalculatedTimeAdapter

    private val gsonWithClockTimeAndMgdlTypeAdapters: Gson = GsonBuilder()
        .registerTypeAdapter(ClockTime::class.java, ClockTimeTypeAdapter())
        .registerTypeAdapter(Mgdl::class.java, MgdlToUIntTypeAdapter())
        .create()

    fun getGsonWithClockTimeAndMgdlTypeAdapters(): Gson = gsonWithClockTimeAndMgdlTypeAdapters

    @get:JvmName("gsonWithCgmSystemStateAdapters")
    val gsonWithCgmSystemStateAdapters: Gson by lazy {
        commonBuilder()
            .registerTypeAdapter(CalculatedTime::class.java, CalculatedTimeTypeAdapter())
            .registerTypeAdapterFactory(SealedClassAdapterFactory(CgmSystemState::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(CgmSystemWarning::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(BlockingReason::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(TxState::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(TxSessionState::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(TxError::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(ShowEgv::class.java))
            .registerTypeAdapterFactory(SealedClassAdapterFactory(UrgentLowState::class.java))
            .create()
    }

    fun getGsonWithCgmSystemStateAdapters(): Gson = gsonWithCgmSystemStateAdapters

    fun serializeWithSystemStateAdapter(value: Any?): String = gsonWithCgmSystemStateAdapters.toJson(value)

    fun <T> deserializeWithSystemStateAdapter(json: String?, type: Class<T>): T? =
        gsonWithCgmSystemStateAdapters.fromJson(json, type)

    fun <T> deserializeWithSystemStateAdapter(json: String?, type: Type): T? =
        gsonWithCgmSystemStateAdapters.fromJson<T>(json, type)

    fun <T> fromJson(json: String?, type: Class<T>): T = commonGson.fromJson(json, type)

    /**
     * The name an enum constant is serialised under: its [SerializedName] value, or else its name.
     */
    fun enumToSerializedString(value: Enum<*>): String =
        value.javaClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name
}
