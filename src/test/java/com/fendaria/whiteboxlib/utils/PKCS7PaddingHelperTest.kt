package com.fendaria.whiteboxlib.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PKCS#7 padding the white-box encrypt and decrypt calls put on and take off their 16-byte blocks. */
@RunWith(RobolectricTestRunner::class)
class PKCS7PaddingHelperTest {

    @Test
    fun paddingComesOffAsItWentOn() {
        val plaintext = "glucose".toByteArray()

        val padded = PKCS7PaddingHelper.add(plaintext, 16)

        assertEquals(16, padded.size)
        assertArrayEquals(ByteArray(9) { 9 }, padded.copyOfRange(7, 16))
        assertArrayEquals(plaintext, PKCS7PaddingHelper.remove(padded, 16))
    }

    @Test
    fun aWholeBlockGetsAWholeBlockOfPadding() {
        val padded = PKCS7PaddingHelper.add(ByteArray(16) { 1 }, 16)

        assertEquals(32, padded.size)
        assertArrayEquals(ByteArray(16) { 16 }, padded.copyOfRange(16, 32))
    }

    @Test
    fun paddingBytesThatDisagreeAreRejected() {
        val padded = PKCS7PaddingHelper.add("glucose".toByteArray(), 16)
        padded[10] = 3

        assertThrows(IllegalStateException::class.java) { PKCS7PaddingHelper.remove(padded, 16) }
    }

    @Test
    fun aPadLengthBeyondTheBlockIsRejected() {
        val block = ByteArray(16) { 17 }

        assertThrows(IllegalStateException::class.java) { PKCS7PaddingHelper.remove(block, 16) }
    }
}
