package com.fendaria.coresdk.cgmkit.osservices.devicebattery

import android.content.Context
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryChargingStatus
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryLevelStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone-battery alerts rest on the level bands (below 7 % critical, 15 % very low, 25 % low) and on what counts as charging. */
@RunWith(RobolectricTestRunner::class)
class DeviceBatteryServiceTest {

    private fun statusAt(level: Int, charging: DeviceBatteryChargingStatus = DeviceBatteryChargingStatus.NotCharging) =
        DeviceBatteryService(object : IDeviceBatteryProvider {
            override val batteryManager: BatteryManager =
                ApplicationProvider.getApplicationContext<Context>().getSystemService(BatteryManager::class.java)!!
            override val currentBatteryLevel: Int = level
            override val currentChargingStatus: DeviceBatteryChargingStatus = charging
        }).calculateBatteryStatus()

    @Test
    fun levelBandsFollowTheDefaultThresholds() {
        assertEquals(DeviceBatteryLevelStatus.Critical, statusAt(6).batteryLevelStatus)
        assertEquals(DeviceBatteryLevelStatus.VeryLow, statusAt(7).batteryLevelStatus)
        assertEquals(DeviceBatteryLevelStatus.VeryLow, statusAt(14).batteryLevelStatus)
        assertEquals(DeviceBatteryLevelStatus.Low, statusAt(15).batteryLevelStatus)
        assertEquals(DeviceBatteryLevelStatus.Low, statusAt(24).batteryLevelStatus)
        assertEquals(DeviceBatteryLevelStatus.Available, statusAt(25).batteryLevelStatus)
    }

    @Test
    fun aFullBatteryCountsAsChargingButAnUndeterminedOneDoesNot() {
        assertTrue(statusAt(100, DeviceBatteryChargingStatus.Full).isCharging())
        assertTrue(statusAt(50, DeviceBatteryChargingStatus.Charging).isCharging())
        assertFalse(statusAt(50, DeviceBatteryChargingStatus.NotDetermined).isCharging())
    }
}
