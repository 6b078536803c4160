package app.ui

import com.priveren.ddcs.lillydevice.common.VendorIdSource
import java.nio.BufferUnderflowException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The pen's Device Information Service (pen SDK): the PnP ID characteristic is read little-endian as the vendor id
 * source byte, then vendor id, product id and product version as unsigned 16-bit values; a source byte that names
 * neither the Bluetooth SIG nor the USB-IF gives NOT_AVAILABLE, and a cut-short value is refused.
 */
class BleDataParserTest {

    private fun pnpId(vararg bytes: Int) = BleDataParser().parsePnpId(ByteArray(bytes.size) { bytes[it].toByte() })

    @Test
    fun thePnpIdIsReadLittleEndianAndUnsigned() {
        val usb = pnpId(0x02, 0x34, 0x12, 0xFF, 0xFF, 0x01, 0x00)
        assertEquals(
            listOf(VendorIdSource.USB_IMPLEMENTERS_FORUM, 0x1234, 0xFFFF, 1),
            listOf(usb.vendorIdSource, usb.vendorId, usb.productId, usb.productVersion)
        )
        assertEquals(VendorIdSource.BLUETOOTH_SIG, pnpId(0x01, 0, 0, 0, 0, 0, 0).vendorIdSource)
        assertEquals(VendorIdSource.NOT_AVAILABLE, pnpId(0x07, 0, 0, 0, 0, 0, 0).vendorIdSource)
        try {
            pnpId(0x01, 0x34, 0x12)
            throw AssertionError("a cut-short PnP ID was read")
        } catch (expected: BufferUnderflowException) {
        }
    }
}
