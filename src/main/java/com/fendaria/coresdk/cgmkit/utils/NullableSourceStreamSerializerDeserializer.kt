/*
 * Converts SourceStream values to and from JSON for Gson. A non-null value is written as a JSON
 * string holding its rawValue, and null is written as JSON null. Reading accepts a bare string or
 * an object that wraps the value under a fixed member key, and both shapes go back through
 * SourceStream.fromRawValue.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * GSON JSON Serialiser/De-serialiser used convert SourceStream object to JSON (and vice versa).
 */
class NullableSourceStreamSerializerDeserializer : JsonSerializer<SourceStream?>,
    JsonDeserializer<SourceStream?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SourceStream? {
        if (json != null) {
            if (json.isJsonObject) {
                // If the object has that member and fromRawValue gives a non-null result, that
                // result is returned at once; otherwise control falls through to the string
                // fallback below.
                json.asJsonObject?.get("")?.let {
                    SourceStream.fromRawValue(it.asString)
                }?.let { return it }
            }
            // Falls back to the element's own string value
            return SourceStream.fromRawValue(json.asString)
        } else {
            return null
        }
    }

    override fun serialize(
        src: SourceStream?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        return JsonPrimitive(src.rawValue)
    }
}
