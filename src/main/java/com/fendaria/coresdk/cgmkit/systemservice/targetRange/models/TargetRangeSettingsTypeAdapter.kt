package com.fendaria.coresdk.cgmkit.systemservice.targetRange.models

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.dexfoundation.ClockTimeTypeAdapter
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.MgdlToUIntTypeAdapter
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes [TargetRangeSettings]: the ranges through [TargetRangeTypeAdapter], glucose levels as
 * whole mg/dL numbers, the percentage as a number. Settings that are empty or fail
 * [TargetRangeSettings.isTargetRangeSettingsValid] read as null.
 */
internal class TargetRangeSettingsTypeAdapter : TypeAdapter<TargetRangeSettings?>() {

    override fun write(out: JsonWriter, value: TargetRangeSettings?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name(TARGET_RANGES)
        out.beginArray()
        value.targetRanges.forEach { gson.toJson(it, TargetRange::class.java, out) }
        out.endArray()
        out.name(TARGET_PERCENT_IN_RANGE)
        value.targetPercentInRange?.let { out.value(it.toLong()) } ?: out.nullValue()
        out.name(VERY_LOW)
        gson.toJson(value.veryLow, Mgdl::class.java, out)
        out.name(VERY_HIGH)
        gson.toJson(value.veryHigh, Mgdl::class.java, out)
        out.name(LAST_UPDATE_TIME)
        out.value(value.lastUpdateTime)
        out.endObject()
    }

    override fun read(reader: JsonReader): TargetRangeSettings? {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }
        val json: JsonObject = gson.getAdapter(JsonElement::class.java).read(reader).asJsonObject
        val ranges = (json.get(TARGET_RANGES) as? JsonArray)
            ?.mapNotNull { gson.fromJson(it, TargetRange::class.java) }
            .orEmpty()
        if (ranges.isEmpty()) {
            return null
        }
        val percent = json.get(TARGET_PERCENT_IN_RANGE)?.takeUnless { it.isJsonNull }?.asLong?.toUInt()
        val veryLow = json.get(VERY_LOW)?.let { gson.fromJson(it, Mgdl::class.java) }
        val veryHigh = json.get(VERY_HIGH)?.let { gson.fromJson(it, Mgdl::class.java) }
        val lastUpdateTime = json.get(LAST_UPDATE_TIME)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
        return try {
            TargetRangeSettings(ranges, percent, veryLow, veryHigh, lastUpdateTime)
        } catch (e: TargetRangeError) {
            null
        }
    }

    companion object {
        private const val TARGET_RANGES = "targetRanges"
        private const val TARGET_PERCENT_IN_RANGE = "targetPercentInRange"
        private const val VERY_LOW = "veryLow"
        private const val VERY_HIGH = "veryHigh"
        private const val LAST_UPDATE_TIME = "lastUpdateTime"

        /** The Gson the target range adapters write their values with. */
        val gson: Gson = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(ClockTime::class.java, ClockTimeTypeAdapter())
            .registerTypeAdapter(Mgdl::class.java, MgdlToUIntTypeAdapter())
            .registerTypeAdapter(TargetRange::class.java, TargetRangeTypeAdapter())
            .create()
    }
}
