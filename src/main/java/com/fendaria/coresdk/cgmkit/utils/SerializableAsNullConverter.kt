/*
 * Lets a Gson class keep fields marked SerializeNull in its output when they are null, while its
 * other null fields stay omitted. Reading is untouched; writing turns the delegate's result into a
 * JSON tree, prunes it, and writes it with null output switched on.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.ReflectionAnnotations
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

class SerializableAsNullConverter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val fields = type.rawType.declaredFields
        val explicit = fields
            .filter { field -> ReflectionAnnotations.getFieldAnnotations(field).any { it is SerializeNull } }
            .map { f -> f.getSerializedName() }

        val all = fields
            .map { f -> f.getSerializedName() }
            .minus(explicit)

        return if (explicit.isNotEmpty()) {
            object: TypeAdapter<T>() {
                /**
                 * Skipping this factory when fetching the delegate keeps the adapter from finding
                 * itself again.
                 */
                val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
                val jsonElementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

                override fun read(`in`: JsonReader): T? = delegate.read(`in`)

                override fun write(out: JsonWriter, value: T) {
                    val json = delegate.toJsonTree(value).asJsonObject

                    // Example: with a marked field a and an unmarked field b both null, b is
                    // removed here and the output is {"a":null}.
                    all.filter { json.get(it) is JsonNull }.forEach {json.remove(it) }

                    // The writer's setting is switched on only around this write and then put
                    // back, so surrounding output keeps its own null handling.
                    val serializeNull = out.serializeNulls
                    out.serializeNulls = true
                    jsonElementAdapter.write(out, json)
                    out.serializeNulls = serializeNull
                }
            }
        } else {
            null
        }
    }

    companion object {
        private fun Field.getSerializedName(): String =
            ReflectionAnnotations.getFieldAnnotations(this).filterIsInstance<SerializedName>().firstOrNull()?.value ?: name
    }
}
