/*
 * Converts Booleans for Gson in both directions. Serializing always emits a string primitive
 * holding the boolean's text. Deserializing maps a JSON boolean, a matching string or the number 0
 * or 1 to a value, and returns null for anything else.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyedStringDecoder
import com.fendaria.sdkutils.reflect.PairKeyStringDecoder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes booleans as JSON strings and reads them back from JSON booleans,
 * strings (compared case-insensitively) or the numbers 0 and 1.
 */
internal class BooleanToStringTypeAdapter : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
    override fun serialize(
        src: Boolean,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Boolean.toString yields "true" or "false", so true becomes the JSON string "true".
        return JsonPrimitive(src.toString())
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Boolean? {
        // A non-primitive element such as an object or array fails this cast with
        // ClassCastException.
        val primitive = json as JsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isString -> {
                val asString = primitive.asString
                when {
                    // The comparison text is decoded at call time from keys derived from
                    // KeySeed.current(); a case-insensitive match yields true.
                    asString.equals(
                        PairKeyStringDecoder.decode(
                            "",
                            (KeySeed.current() xor 0x6f62).toShort(),
                            (KeySeed.current() xor 0x702e).toShort(),
                        ),
                        ignoreCase = true,
                    ) -> true
                    // A match against this second decoded text yields false; any other string
                    // yields null.
                    asString.equals(
                        KeyedStringDecoder.decode("", (KeySeed.current() xor 0x3253).toShort()),
                        ignoreCase = true,
                    ) -> false
                    else -> null
                }
            }
            // Parsed JSON numbers are not Integer instances, so compare by numeric value
            primitive.isNumber -> when (primitive.asNumber.toDouble()) {
                // Both 1 and 1.0 give true, while 2 or 0.5 give null.
                1.0 -> true
                0.0 -> false
                else -> null
            }
            else -> null
        }
    }
}
