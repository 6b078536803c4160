/*
 * Turns bytes into Base64 text with whatever encoder the caller passes, so that encoder sets the
 * alphabet and padding.
 */
package com.fendaria.coresdk.cgmkit.persistence

import java.util.Base64

object CgmKitRoomDatabaseApiModelOutline1 {
    @JvmStatic
    fun encode(encoder: Base64.Encoder, bytes: ByteArray): String {
        val encodeToString = encoder.encodeToString(bytes)
        return encodeToString
    }
}
