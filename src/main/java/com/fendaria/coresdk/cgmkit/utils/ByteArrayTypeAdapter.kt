package com.fendaria.coresdk.cgmkit.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Serializes byte arrays as Base64 URL strings and decodes such strings back into byte arrays.
 */
class ByteArrayTypeAdapter(
    @JvmField val base64Helper: Base64URLHelper = Base64URLHelper,
) : TypeAdapter<ByteArray>() {

    override fun read(reader: JsonReader?): ByteArray {
        val stringForm = reader?.nextString()
        return base64Helper.decodeToData(stringForm)
    }

    override fun write(writer: JsonWriter?, value: ByteArray?) {
        if (writer == null) return
        val encodedAsBase64 = base64Helper.encodeToString(value)
        writer.value(encodedAsBase64)
    }
}
