/*
 * Looks up the enum constant whose value equals a given byte, scanning values() in declaration
 * order and throwing NoSuchElementException when none matches.
 */
package com.fendaria.coresdk.transmitterG7.command

import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import java.util.NoSuchElementException

internal enum class StreamSpeedSetting(val value: UByte) {
    ;

    companion object {
        operator fun invoke(value: UByte) = values().firstOrNull {
            it.value == value
        } ?: throw NoSuchElementException(_u1acd_3.___62("", (_u1ad8u1ada.`ࡡ`() xor 0x4b7c).toShort()))
    }
}
