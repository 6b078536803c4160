package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flags the transmitter advertises, read before connecting. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class AdvertisingDataResponseTest {

    @Test
    fun readsTimeEstablishedAndSessionProgressingFromTheFlags() {
        val both = AdvertisingDataResponse(byteArrayOf(G7Opcode.AdvertisingData.value, 0x11, 0x00))
        val none = AdvertisingDataResponse(byteArrayOf(G7Opcode.AdvertisingData.value, 0x00, 0x00))

        assertTrue(both.hasTimeEstablished)
        assertTrue(both.isSessionProgressing)
        assertFalse(none.hasTimeEstablished)
        assertFalse(none.isSessionProgressing)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesDataOfAnotherCommand() {
        AdvertisingDataResponse(byteArrayOf(G7Opcode.Egv.value, 0x11, 0x00))
    }
}
