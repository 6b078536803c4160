/*
 * Gson deserializer that turns a JSON object into a mutable map of plain Kotlin values, recursing
 * through nested structures. deserialize passes each top-level entry to readValue, which
 * dispatches on the element kind. Nested objects go to readMap, which feeds each of its values
 * back through readValue, and arrays become lists built the same way.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlin.math.ceil

internal class MapNumberDeserializer : JsonDeserializer<MutableMap<String, Any?>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // A root that is not an object, such as an array or primitive, yields an empty map.
        if (json.isJsonObject) {
            json.asJsonObject.entrySet().forEach { (key, value) ->
                map[key] = readValue(value)
            }
        }
        return map
    }

    private fun readMap(element: JsonElement): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        if (element.isJsonObject) {
            element.asJsonObject.entrySet().forEach { (key: String, value: JsonElement) ->
                map[key] = readValue(value)
            }
        }
        return map
    }

    private fun readValue(element: JsonElement): Any? {
        if (element.isJsonPrimitive) {
            element.asJsonPrimitive.let {
                return when {
                    it.isBoolean -> it.asBoolean
                    it.isString -> it.asString
                    it.isNumber -> {
                        val number: Number = it.asNumber
                        // Whole numbers become Long, everything else stays Double
                        return when (number.toDouble()) {
                            // For 3.0, toLong gives 3, which converts back to 3.0 and matches, so
                            // Long 3 is returned; 2.5 truncates to 2, 2.0 differs, so Double 2.5
                            // stays.
                            number.toLong().toDouble() -> number.toLong()
                            else -> number.toDouble()
                        }
                    }
                    else -> null
                }
            }
        } else if (element.isJsonObject) {
            return readMap(element)
        } else if (element.isJsonArray) {
            return element.asJsonArray.map { readValue(it) }
        } else {
            // JsonNull lands here, so its key is kept in the map with a null value rather than
            // dropped.
            return null
        }
    }
}
