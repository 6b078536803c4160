package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transmitter's display slots: which displays hold one, and which kinds of display it refuses. */
@RunWith(RobolectricTestRunner::class)
class G7DeviceListTest {

    private val unknown = DisplayType.Unknown.value
    private val phone = DisplayType.Phone.value
    private val receiver = DisplayType.Receiver.value

    @Test
    fun countsOnlyTheSlotsHeldByAKnownDisplay() {
        val list = G7DeviceList(3, byteArrayOf(phone, unknown, receiver), byteArrayOf(phone, unknown, receiver), 0u)

        assertEquals(2, list.connectedDevices)
        assertArrayEquals(byteArrayOf(phone, receiver), list.getConnectedDisplayTypes())
    }

    @Test
    fun aRestrictionBitBlocksOnlyItsDisplayType() {
        val phoneRestricted = 1u shl phone.toInt()
        val list = G7DeviceList(3, byteArrayOf(), byteArrayOf(), phoneRestricted)

        assertFalse(list.slotAvailable(DisplayType.Phone))
        assertTrue(list.slotAvailable(DisplayType.Receiver))
    }
}
