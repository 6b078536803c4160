package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The simulated G7 sensor goes from deployed through warm-up into a session that expires, with glucose only in session. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class G7SimulatorTest {

    private val simulator = G7Simulator("123456789012")

    @Test
    fun runsThroughTheSessionStates() {
        assertEquals(G7AlgorithmState.Deployed, simulator.algoState(60u))
        assertTrue(simulator.algoState(200u) is G7AlgorithmState.WarmUp)
        assertEquals(
            G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange),
            simulator.algoState(10_000u)
        )
        assertTrue(simulator.algoState(G7Simulator.SESSION_LENGTH_SECONDS.toUInt()) is G7AlgorithmState.SessionExpired)
    }

    @Test
    fun givesGlucoseOnlyOnceTheSessionRuns() {
        val deployed = simulator.algoState(60u)
        assertEquals(G7Simulator.EGV_INDETERMINATE.toUInt(), simulator.egvValue(60u, deployed))
        assertFalse(simulator.calibrationsPermitted(deployed))

        val inSession = simulator.algoState(10_000u)
        val egv = simulator.egvValue(10_000u, inSession)
        assertTrue(egv in 39u..401u)
        assertTrue(simulator.calibrationsPermitted(inSession))
    }
}
