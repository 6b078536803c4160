/*
 * Hands out the JDK's basic Base64 encoder, which pads output and adds no line breaks.
 */
package com.fendaria.coresdk.cgmkit.persistence

import java.util.Base64

object CgmKitRoomDatabaseApiModelOutline0 {
    @JvmStatic
    fun encoder(): Base64.Encoder {
        return Base64.getEncoder()
    }
}
