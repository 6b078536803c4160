package com.fendaria.coresdk.transmitter.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The authentication steps chain through Result: a failed step ends the chain with its error. */
@RunWith(RobolectricTestRunner::class)
class ResultTest {

    @Test
    fun continueWithRunsTheNextStepOnlyAfterSuccess() {
        var ran = false
        val ok: Result<Int, String> = Ok(2)
        val failed: Result<Int, String> = Err("no key")

        val chained = ok.continueWith { Ok(this * 10) }
        val stopped = failed.continueWith<Int, String, Int> { ran = true; Ok(this) }

        assertEquals(20, chained.value)
        assertNull(chained.error)
        assertEquals("no key", stopped.error)
        assertTrue(!ran)
    }

    @Test
    fun handlePicksTheBranchOfTheResult() {
        val ok: Result<Int, String> = Ok(3)
        val failed: Result<Int, String> = Err("timeout")

        assertEquals("3", ok.handle(onSuccess = { it.toString() }, onError = { it }))
        assertEquals("timeout", failed.handle(onSuccess = { it.toString() }, onError = { it }))
    }
}
