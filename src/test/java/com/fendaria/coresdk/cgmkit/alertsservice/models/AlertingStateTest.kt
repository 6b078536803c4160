package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The alerting state that the alerts service persists comes back as the same alerts, in the same status.
 */
@RunWith(RobolectricTestRunner::class)
class AlertingStateTest {

    private fun model(identifier: AlertIdentifier, status: AlertStatus) = AlertModel(
        identifier = identifier,
        uuid = "persisted-uuid",
        lifetimeAlertCount = 3,
        changeType = ChangeType.Activated,
        status = status,
        alertEntries = emptyList(),
    )

    @Test
    fun persistedAlertKeepsItsStatusAndIdentity() {
        val notifying = AlertStatus.Active.Notifying(Date(1_000L))

        val alert = AlertingState(listOf(model(AlertIdentifier.LowGlucose, notifying))).alertMap.keys.single()

        assertEquals(AlertIdentifier.LowGlucose, alert.identifier)
        assertEquals(notifying, alert.currentStatus)
        assertEquals("persisted-uuid", alert.uuid)
        assertEquals(3, alert.lifetimeAlertCount)
        assertEquals(ChangeType.Activated, alert.changeType)
    }

    @Test
    fun persistedModelWithoutAnAlertOfThisServiceIsDropped() {
        val state = AlertingState(listOf(model(AlertIdentifier.PenEventNotice, AlertStatus.Inactive.DefaultInactive)))

        assertTrue(state.alertMap.isEmpty())
    }
}
