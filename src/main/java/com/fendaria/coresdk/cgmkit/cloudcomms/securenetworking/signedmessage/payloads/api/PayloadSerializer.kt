/*
 * Turns a payload type into bytes and back, with compression off by default for callers.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api

interface PayloadSerializer<T> {
    fun serialize(payload: T, withCompression: Boolean = false): ByteArray
    fun deserialize(bytes: ByteArray, withCompression: Boolean = false): T
}
