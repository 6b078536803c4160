package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/**
 * In-app alerts are keyed by their identifier: two records of one alert (each with its own uuid) are the
 * same alert, also in hash-based sets and maps, and records of different alerts are not.
 */
class AlertRecordTest {

    @Test
    fun recordsOfOneAlertAreOneKeyAndOfDifferentAlertsTwo() {
        val paired = AlertRecord(AlertIdentifier.TransmitterPaired)
        val pairedAgain = AlertRecord(AlertIdentifier.TransmitterPaired)

        assertEquals(paired, pairedAgain)
        assertEquals(paired.hashCode(), pairedAgain.hashCode())
        assertEquals(1, hashSetOf<TrendGraphBase>(paired, pairedAgain).size)
        assertNotEquals(paired, AlertRecord(AlertIdentifier.WarmUpComplete))
        assertEquals(2, hashSetOf<TrendGraphBase>(paired, AlertRecord(AlertIdentifier.WarmUpComplete)).size)
    }
}
