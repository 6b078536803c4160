package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A follower's alert comes from the server as a range: a high alert fires above the range's lower bound,
 * a low or urgent low alert below its upper bound; the range goes back to the server unchanged.
 */
@RunWith(RobolectricTestRunner::class)
class FollowerNotificationTest {

    private fun notification(type: FollowerNotificationType, min: Int, max: Int) =
        FollowerNotification("id", type, true, min, max, "sound", "00:15:00", "02:00:00")

    @Test
    fun theThresholdIsTheBoundOnTheAlertsSide() {
        assertEquals(Mgdl(250u), notification(FollowerNotificationType.HIGH, 250, 400).toNotificationSettings().egvThreshold)
        assertEquals(Mgdl(70u), notification(FollowerNotificationType.LOW, 40, 70).toNotificationSettings().egvThreshold)
        assertEquals(Mgdl(55u), notification(FollowerNotificationType.URGENTLOW, 40, 55).toNotificationSettings().egvThreshold)
    }

    @Test
    fun theRangeGoesBackUnchanged() {
        val back = notification(FollowerNotificationType.HIGH, 250, 400).toNotificationSettings().toFollowAlertSetting()

        assertEquals(250, back.minValue)
        assertEquals(400, back.maxValue)
    }
}
