package com.fendaria.dexcomone.persistence

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The launch router shows the compatibility screen by these results of the compatibility check. */
@RunWith(RobolectricTestRunner::class)
class AppCompatDisplayStateTest {

    private fun result(validity: EnvironmentValidity, message: String? = null) =
        CheckCompatibilityResult.AcmResult(UUID.randomUUID(), "m1", validity, message, null, null).toAcmDisplayState()

    @Test
    fun failedCheckIsShownAsAnError() {
        val state = CheckCompatibilityResult.AcmError.UnableToCheckValidity("offline").toAcmDisplayState()

        assertTrue(state.isError)
        assertEquals(AppCompatRepository.AcmErrorType.UnableToCheckValidity, state.errorType)
        assertTrue(state.needToShow())
    }

    @Test
    fun warningsAndUnsupportedEnvironmentsAreShownButSuppressedMessagesAreNot() {
        assertTrue(result(EnvironmentValidity.VALID_ENVIRONMENT_WARN).needToShow())
        assertTrue(result(EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT).needToShow())
        assertFalse(result(EnvironmentValidity.SUPPRESS_MESSAGE_VISIBILITY, "hidden").needToShow())
        assertFalse(result(EnvironmentValidity.VALID_ENVIRONMENT).needToShow())
        assertEquals("m1", result(EnvironmentValidity.VALID_ENVIRONMENT).environmentId)
    }
}
