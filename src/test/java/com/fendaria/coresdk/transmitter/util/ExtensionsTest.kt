package com.fendaria.coresdk.transmitter.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

/** Reading transmitter packets: each extension reaches its own branch of the seeded dispatch. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun readsSignedAndUnsignedFieldsInPacketOrder() {
        val packet = ByteBuffer.wrap(
            byteArrayOf(0xFE.toByte(), 0xFF.toByte(), 0x34, 0x12, 0xF0.toByte(), 0x01, 0x00, 0x80.toByte(), 0x7F)
        ).order(ByteOrder.LITTLE_ENDIAN)

        assertEquals((-2).toShort(), packet.getInt16())
        assertEquals(0x1234.toUShort(), packet.getUInt16())
        assertEquals(0x800001F0u, packet.getUInt32())
        assertEquals(0x7F.toByte(), packet.getInt8())
    }

    @Test
    fun unsignedByteOfANegativeByteWrapsAround() {
        assertEquals(144.toUByte(), 0x90.getUnSignedByte())
        assertEquals(5.toUByte(), 5.getUnSignedByte())
    }

    @Test
    fun dateConvertsToWholeSeconds() {
        assertEquals(1_700_000_000L, Date(1_700_000_000_999L).toSeconds())
    }
}
