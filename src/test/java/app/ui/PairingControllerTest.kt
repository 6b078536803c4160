package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPendingCodeRepository
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pairing controller (the app's core event sender): a code entered by hand is saved as the pending pairing code
 * and is the code pairing reads; with none saved the code is empty and a sensor start is refused, as is a
 * calibration of 0, both before the hub is asked.
 */
@RunWith(RobolectricTestRunner::class)
class PairingControllerTest {

    private class Codes : IPendingCodeRepository {
        val saved = mutableMapOf<String, String?>()
        override suspend fun savePendingSensorCode(sensorCode: String) { saved["sensor"] = sensorCode }
        override suspend fun getPendingSensorCode() = saved["sensor"]
        override suspend fun savePendingTransmitterId(transmitterId: String) { saved["transmitter"] = transmitterId }
        override suspend fun getPendingTransmitterId() = saved["transmitter"]
        override suspend fun savePendingPairingCode(pairingCode: String) { saved["pairing"] = pairingCode }
        override suspend fun getPendingPairingCode() = saved["pairing"]
        override suspend fun savePendingApplicatorId(applicatorId: String?) { saved["applicator"] = applicatorId }
        override suspend fun clearPendingCodes() = saved.clear()
    }

    /** A hub made without its core: any call to it fails the test. */
    private fun untouchedHub(): G7CgmCoreLiveDataHub {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, G7CgmCoreLiveDataHub::class.java) as G7CgmCoreLiveDataHub
    }

    @Test
    fun theSavedPendingCodeIsTheCodePairedAndWithoutOneNoSensorStarts() {
        val codes = Codes()
        val controller = PairingController(untouchedHub(), codes)

        assertEquals("", controller.getPairingCode())
        assertFalse(controller.queueStartSensor(true))
        assertFalse(controller.queueCalibrateSensor(Mgdl(0u)))

        controller.savePendingPairingCode("5678")
        assertEquals("5678", codes.saved["pairing"])
        assertEquals("5678", controller.getPairingCode())
    }
}
