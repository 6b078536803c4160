/*
 * Applies a reported transmitter identity to the shared BulkDataPackager state. Log text fragments
 * are decoded first, because both the blank-id branch and the changed-id branch use them. A blank
 * id is only logged. A matching id only fills in a missing software or version value and commits
 * the pending package. A different id replaces all three identity fields, saves the current
 * builder if it holds records, and starts a new builder.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * The constructor values are the newly reported identity. The packager is the mutable state that
 * gets compared against them and updated.
 */
internal class UpdateTransmitterIdBlock(
    private val transmitterId: String,
    private val packager: BulkDataPackager,
    private val transmitterSoftware: String,
    private val transmitterVersion: String,
) {

    suspend fun run() {
        // Log message fragments are stored encoded and decoded at runtime
        val versionMask = (SeedTable.value() xor 0x3317).toShort()
        val versionStep = (SeedTable.value() xor 0x1844).toShort()
        val versionChars = IntArray(24)
        val versionCursor = StringCursor("")
        var versionLength = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.next()
            val charSet = CharacterSet.forCodePoint(codePoint)
            val value = charSet.toValue(codePoint)
            // Kotlin's infix xor binds more loosely than multiplication, so the key is (index
            // times step) xor mask. Each position gets a different key, for example index 3 gives
            // (3*step) xor mask.
            val key = versionLength * versionStep xor versionMask.toInt()
            // Writing past 24 characters would throw an index-out-of-bounds exception, so the
            // fragment must fit the buffer.
            versionChars[versionLength] = charSet.fromValue(key + value)
            versionLength++
        }
        val versionSeparator = String(versionChars, 0, versionLength)

        val softwareBase = (RandomSource.value() xor 0x451f).toShort()
        val softwareStep = (RandomSource.value() xor 0x2792).toShort()
        val softwareChars = IntArray(25)
        val softwareCursor = StringCursor("")
        var softwareLength = 0
        while (softwareCursor.hasNext()) {
            val codePoint = softwareCursor.next()
            val charSet = CharacterSet.forCodePoint(codePoint)
            val value = charSet.toValue(codePoint)
            val tableKey = KeyTable.keys[softwareLength % KeyTable.keys.size]
            // The per-position key is twice the base plus index times step. It is then xored with
            // a table entry that cycles through the table by index modulo its size.
            val key = softwareBase + softwareBase + softwareLength * softwareStep
            softwareChars[softwareLength] = charSet.fromValue((tableKey.toInt() xor key) + value)
            softwareLength++
        }
        val softwareSeparator = String(softwareChars, 0, softwareLength)

        // A blank id is logged and ignored, so packager state stays untouched.
        if (transmitterId.isBlank()) {
            packager.developerLogger.d(
                packager::class.java.simpleName,
                CryptoUtils.decode(
                    "",
                    (RandomSource.value() xor 0xcc8).toShort(),
                    (RandomSource.value() xor 0x1ea8).toShort()
                ) + transmitterId + softwareSeparator + transmitterSoftware + versionSeparator + transmitterVersion
            )
            return
        }

        when {
            packager.transmitterID == transmitterId -> {
                // An existing software value is never overwritten, and a blank incoming value is
                // ignored. After this branch, control falls through to the version check below.
                if (packager.transmitterSoftware.isNullOrBlank() && transmitterSoftware.isNotBlank()) {
                    packager.transmitterSoftware = transmitterSoftware
                    packager.commitPendingPackage(false)
                }
            }
            // Transmitter Id has changed, create new BulkDataPost
            else -> {
                // All three fields are replaced even when the incoming software or version is
                // blank.
                packager.apply {
                    transmitterID = transmitterId
                    transmitterSoftware = this@UpdateTransmitterIdBlock.transmitterSoftware
                    transmitterVersion = this@UpdateTransmitterIdBlock.transmitterVersion
                }

                val prefixBase = (KeySeed.value() xor 0xc4b7).toShort()
                val prefixChars = IntArray(41)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    val value = charSet.toValue(codePoint)
                    val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
                    // Unlike the software key, this key adds the index directly and uses no step.
                    val key = tableKey.toInt() xor (prefixBase + prefixBase + prefixLength)
                    prefixChars[prefixLength] = charSet.fromValue(key + value)
                    prefixLength++
                }

                // The log reads the values back from the packager, so it shows the just-assigned
                // identity.
                packager.developerLogger.d(
                    packager::class.java.simpleName,
                    String(prefixChars, 0, prefixLength) + packager.transmitterID + softwareSeparator +
                        packager.transmitterSoftware + versionSeparator + packager.transmitterVersion
                )
                // Only a builder with records is saved before it is replaced.
                if (packager.resolveBulkDataPostBuilder().hasRecords) {
                    packager.saveBulkDataPostBuilder(true)
                }

                packager.updateSequenceNumberAndCreateBulkDataPostBuilder()
                // Returning here skips the version fill below, since the version was already
                // assigned.
                return
            }
        }

        // This check runs only when the id matched. commitPendingPackage can run twice in one call
        // if both software and version were missing.
        if (packager.transmitterVersion.isNullOrBlank() && transmitterVersion.isNotBlank()) {
            packager.transmitterVersion = transmitterVersion
            packager.commitPendingPackage(false)
        }
    }
}
