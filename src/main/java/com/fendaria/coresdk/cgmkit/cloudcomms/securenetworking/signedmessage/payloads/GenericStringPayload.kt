package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.PayloadSerializer
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper

/**
 * Class representing generic string payload
 * @property string string value of payload
 */
class GenericStringPayload(val string: String) {

    /**
     * Because the companion implements PayloadSerializer, the class name GenericStringPayload can
     * be passed wherever that serializer is expected.
     */
    companion object : PayloadSerializer<GenericStringPayload> {

        /**
         * Deserialize ByteArray representation of payload to GenericStringPayload
         * @param bytes ByteArray containing the representation of payload
         * @param withCompression true if bytes are compressed, false otherwise
         * @return the GenericStringPayload
         */
        override fun deserialize(bytes: ByteArray, withCompression: Boolean): GenericStringPayload {
            // withCompression must match how the bytes were produced. The wrong value sends gzip
            // data to the Base64URL decoder, or the reverse.
            return if (withCompression) {
                GenericStringPayload(
                    CompressionHelper.unGzipToString(Base64URLHelper.decodeToData(bytes))
                )
            } else {
                GenericStringPayload(
                    Base64URLHelper.decodeToString(bytes)
                )
            }
        }

        /**
         * Serialize GenericStringPayload to ByteArray representation.
         * @param payload GenericStringPayload containing payload data
         * @param withCompression true if compression to be applied, false otherwise
         * @return the ByteArray representation of payload
         */
        override fun serialize(
            payload: GenericStringPayload,
            withCompression: Boolean
        ): ByteArray {
            return if (withCompression) {
                // Gzip runs before Base64URL encoding, so the compressed binary leaves as URL-safe
                // text.
                Base64URLHelper.encodeToData(CompressionHelper.gzip(payload.string))
            } else {
                // Without compression the string is Base64URL-encoded directly.
                Base64URLHelper.encodeToData(payload.string)
            }
        }
    }
}
