/*
 * Maps a backfill status byte to its entry through a map keyed by value. Any byte not listed, such
 * as 0x10, resolves to Empty.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import kotlin.UByte

internal enum class BackfillStatus(private val value: UByte) {
    Empty(0x00u),
    Partial(0x44u),
    Complete(0xFFu);

    companion object {
        private val map = values().associateBy { it.value }

        operator fun get(value: UByte): BackfillStatus = map[value] ?: Empty
    }
}
