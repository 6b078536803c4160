package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings132ReleaseRecovery.Companion.toSlimDeviceSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database migration recovers device settings that a release build stored under its short field names. */
@RunWith(RobolectricTestRunner::class)
class SlimDeviceSettings132ReleaseRecoveryTest {

    @Test
    fun releaseFormatSettingsAreRecoveredFieldByField() {
        val stored = """{"Pw":true,"Hw":false,"Ow":true,"gw":"de","Iw":"1.3.2"}"""

        val recovered = Gson().fromJson(stored, SlimDeviceSettings132ReleaseRecovery::class.java).toSlimDeviceSettings()

        assertEquals(SlimDeviceSettings(true, false, true, "de", "", "1.3.2"), recovered)
    }
}
