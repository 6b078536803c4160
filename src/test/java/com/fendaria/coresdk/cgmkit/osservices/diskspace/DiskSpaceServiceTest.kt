package com.fendaria.coresdk.cgmkit.osservices.diskspace

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.diskspace.models.DiskSpaceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The disk-space alerts rest on the bands below 20, 100 and 250 MB free, and on an unreadable disk being "not determined". */
@RunWith(RobolectricTestRunner::class)
class DiskSpaceServiceTest {

    private val logger = object : IDeveloperLogger {
        override fun v(tag: String, message: String) = Unit
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String) = Unit
    }

    private fun statusWithFreeMb(freeMb: Int) =
        DiskSpaceService(object : IDiskSpaceProvider {
            override fun getFreeDiskSpaceInMB(): Int = freeMb
        }, developerLogger = logger).calculateFreeSpace()

    @Test
    fun freeSpaceBandsFollowTheDefaultThresholds() {
        assertEquals(DiskSpaceStatus.Critical, statusWithFreeMb(19))
        assertEquals(DiskSpaceStatus.VeryLow, statusWithFreeMb(20))
        assertEquals(DiskSpaceStatus.VeryLow, statusWithFreeMb(99))
        assertEquals(DiskSpaceStatus.Low, statusWithFreeMb(100))
        assertEquals(DiskSpaceStatus.Low, statusWithFreeMb(249))
        assertEquals(DiskSpaceStatus.Available, statusWithFreeMb(250))
    }

    @Test
    fun aDiskThatCannotBeReadIsNotDetermined() {
        val status = DiskSpaceService(object : IDiskSpaceProvider {
            override fun getFreeDiskSpaceInMB(): Int = throw SecurityException()
        }, developerLogger = logger).calculateFreeSpace()

        assertEquals(DiskSpaceStatus.NotDetermined, status)
    }
}
