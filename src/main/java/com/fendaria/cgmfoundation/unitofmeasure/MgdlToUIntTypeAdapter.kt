/*
 * Converts Mgdl values to and from JSON through Gson. Writing emits the mg/dL value as a JSON
 * integer, or a JSON null when the value is null. Reading accepts either a bare number or an
 * object that holds the number under a field whose name is rebuilt at runtime. A zero value, a
 * missing field or any other token type gives null.
 */
package com.fendaria.cgmfoundation.unitofmeasure

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MgdlToUIntTypeAdapter : TypeAdapter<@JvmSuppressWildcards Mgdl?>() {
    override fun write(out: JsonWriter, value: Mgdl?) {
        // The let block returns the writer, so the whole expression is null only when value is
        // null, and only then is a null written.
        if (value?.let { out.value(it.valueInMgdl.toInt()) } == null) {
            out.nullValue()
        }
    }

    override fun read(reader: JsonReader): Mgdl? {
        when (reader.peek()) {
            JsonToken.NUMBER -> {
                // nextInt consumes the token, and values of zero or below become null instead of
                // being converted. For example, -3 gives null and 120 gives Mgdl(120u).
                return reader.nextInt().takeIf { it > 0 }?.toUInt()?.let { Mgdl(it) }
            }
            JsonToken.BEGIN_OBJECT -> {
                // The whole object is read into a JsonElement tree by a Gson with no custom
                // adapters, which leaves the reader positioned after the object.
                val jsonObject = JsonHelper.gsonWithNoAdapters
                    .getAdapter(JsonElement::class.java)
                    .read(reader)
                    .asJsonObject

                // The field name is stored encoded
                val key = (RandomSource2.seed() xor 0x1f2c).toShort()
                val codePoints = IntArray(11)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forCodePoint(codePoint)
                    // Each code point is shifted by the key plus its index and then mapped back to
                    // a code point in the same character set.
                    codePoints[length] = charset.encode(charset.decode(codePoint) + key + length)
                    length++
                }

                // A field that is absent yields null here, which carries through the chain to a
                // null result.
                val mgdlJsonElement: JsonElement? = jsonObject[String(codePoints, 0, length)]
                return mgdlJsonElement
                    ?.asInt
                    ?.toUInt()
                    ?.takeIf { it > 0u }
                    ?.let { Mgdl(it) }
            }
            else -> Unit
        }
        // Other tokens, such as NULL or STRING, reach this point without being consumed from the
        // reader.
        return null
    }
}
