/*
 * Converts java.time.Instant to and from JSON for Gson as whole epoch seconds. Serializing writes
 * a number and drops any sub-second part. Deserializing reads the seconds from a member of a JSON
 * object, whose name is decoded at call time.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant

class InstantTypeAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    override fun serialize(
        src: Instant?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null Instant gives null; for example, 1.9 seconds after the epoch serializes as 1.
        return src?.let { JsonPrimitive(it.epochSecond) }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Instant? {
        try {
            json?.asJsonObject?.get(secondsMemberName())?.let {
                return Instant.ofEpochSecond(
                    it.asLong
                )
            }
            json?.let { return Instant.ofEpochSecond(it.asLong) }

        } catch (e: UnsupportedOperationException) {
        }
        // Reached when json is null or an UnsupportedOperationException was caught.
        return null
    }

    // Decodes the name of the JSON member that holds the epoch seconds.
    private fun secondsMemberName(): String {
        val registers = StateRegisters.current()
        // The shift comes from the current register value, cut to 16 bits and sign-extended by
        // toShort.
        val shift = ((registers.inv() or 0xffffa329.toInt()) and (registers or 0x5cd6)).toShort().toInt()
        val codePoints = IntArray(7)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.of(codePoint)
            // Each code point is lowered by shift plus its position, so the first by shift and the
            // second by shift+1.
            codePoints[index] = charset.encode(charset.decode(codePoint) - (shift + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
