/*
 * Wraps an app key byte array; its equality, hash code and text form are written by hand rather
 * than taken from the data-class defaults.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd

import java.util.Arrays

/**
 * Meta data of app key.
 * */
data class AppKeyMetadata(val appKey: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppKeyMetadata) return false

        // The key arrays are compared by reference.
        return this.appKey == other.appKey
    }

    override fun hashCode(): Int {
        // Hashes the array contents, so equal bytes give equal hash codes.
        return Arrays.hashCode(appKey)
    }

    override fun toString(): String {
        // Array contents appear as a bracketed, comma-separated list between the decoded prefix
        // and suffix.
        val keyText = Arrays.toString(appKey)
        return ___15.`ࡡ`("", (_u866_6.`ࡡ`() xor 0x2365).toShort()) + keyText +
            u860u1acd.`_ᪿ_6`(
                "",
                (_u1ac1u866.`ࡡ`() xor 0x20b8).toShort(),
                (_u1ac1u866.`ࡡ`() xor 0x36cb).toShort()
            )
    }
}
