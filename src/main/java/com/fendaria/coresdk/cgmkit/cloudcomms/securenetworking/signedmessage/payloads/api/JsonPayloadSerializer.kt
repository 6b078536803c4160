package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.GenericStringPayload

/**
 * Serialises a payload class to JSON by its Jackson annotations; the JSON text is then carried like a
 * [GenericStringPayload], with or without compression.
 */
open class JsonPayloadSerializer<T>(private val type: Class<T>) : PayloadSerializer<T> {

    override fun serialize(payload: T, withCompression: Boolean): ByteArray =
        GenericStringPayload.serialize(GenericStringPayload(mapper.writeValueAsString(payload)), withCompression)

    override fun deserialize(bytes: ByteArray, withCompression: Boolean): T =
        mapper.readValue(GenericStringPayload.deserialize(bytes, withCompression).string, type)

    private companion object {
        val mapper: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
