/*
 * Reads Gson values with fallbacks and looks up JsonObject members by a Kotlin property's
 * serialized name. The OrDefault getters substitute false, 0, an empty string or emptyUUID() only
 * when the receiver itself is null.
 */
package com.fendaria.coresdk.cgmkit.shareservice.extensions

import com.fendaria.coresdk.cgmkit.utils.emptyUUID
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField

inline val JsonElement?.asBooleanOrDefault: Boolean
    get() = this?.asBoolean ?: false

inline val JsonElement?.asIntOrDefault: Int
    get() = this?.asInt ?: 0

inline val JsonElement?.asStringOrDefault: String
    get() = this?.asString ?: ""

/**
 * UUID.fromString throws IllegalArgumentException on a malformed string, and asUUIDOrDefault does
 * not catch it.
 */
inline val JsonElement.asUUID: UUID
    get() = UUID.fromString(asString)

inline val JsonElement?.asUUIDOrDefault: UUID
    get() = this?.asUUID ?: emptyUUID()

// Gson's @SerializedName value on the backing field, or the property name when absent.
val <T> KProperty<T>.serializedName: String
    get() {
        return this.javaField?.getAnnotation(SerializedName::class.java)?.value ?: this.name
    }

operator fun <T> JsonObject.get(property: KProperty<T>): JsonElement? = this.get(property.serializedName)
