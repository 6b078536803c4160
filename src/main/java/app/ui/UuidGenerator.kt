/*
 * Builds a version-4 UUID string from 16 secure random bytes, overwriting the version and variant
 * bits before formatting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.SecureRandomHolder
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
object UuidGenerator{
    fun newUuid(runner: LockedRunner) : String {
        val bytes = ByteArray(16)
        SecureRandomHolder.instance.nextBytes(bytes)
        bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte() // Version 4
        // Masking with 0x3F and then setting 0x80 forces the top two bits to binary 10, so 0xFF
        // becomes 0xBF.
        bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte() // Variant 1
        return Uuid.fromByteArray(bytes).toString()
    }
}
