/*
 * Stands for a message with no body. Serializing always yields zero bytes, deserializing ignores
 * its input and returns a new instance, and both ignore the compression flag.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.PayloadSerializer

class EmptyPayload {

    companion object : PayloadSerializer<EmptyPayload> {

        override fun serialize(payload: EmptyPayload, withCompression: Boolean): ByteArray {
            return ByteArray(0)
        }

        override fun deserialize(bytes: ByteArray, withCompression: Boolean): EmptyPayload {
            return EmptyPayload()
        }
    }
}
