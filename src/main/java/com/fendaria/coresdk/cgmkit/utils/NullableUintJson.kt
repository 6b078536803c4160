/*
 * Reads and writes Kotlin UInt values for Gson, storing them as JSON numbers by way of Long so
 * that values above Int.MAX_VALUE stay positive. Input may be a number, JSON null, or an object
 * wrapping the number under a fixed member key.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NullableUintJson : JsonSerializer<UInt?>, JsonDeserializer<UInt?> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): UInt? {
        var uIntElement: JsonElement = json

        if (json.isJsonNull) {
            return null
        }
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject

            uIntElement = jsonObject.get("") ?: return null
        }
        // toUInt keeps only the low 32 bits of the Long, so 4294967295 becomes UInt.MAX_VALUE
        // while 4294967296 becomes 0.
        return uIntElement.asLong.toUInt()
    }

    override fun serialize(
        src: UInt?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        return JsonPrimitive(src.toLong())
    }
}
