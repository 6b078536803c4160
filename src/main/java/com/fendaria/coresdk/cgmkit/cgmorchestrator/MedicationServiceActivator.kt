/*
 * Reads the internal MDS_IS_SERVICE_ACTIVATED setting and, only when it is true, asks the
 * orchestrator to activate the Medication Data Service with a JSON catalog source, timing the
 * call. A missing setting leaves the service off and writes no log at all. When activation runs,
 * the timing tag and message pieces are built before the start timestamp. An error value returned
 * by the activation is logged at error level with its stack trace through the orchestrator's
 * logger, and the timing line is always written in finally through the static DeveloperLogger.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.sdkutils.reflect.BaseSeed
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelSeed
import com.fendaria.sdkutils.reflect.LogSeed
import com.fendaria.sdkutils.reflect.ShortKeyDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.TagSeed
import com.fendaria.sdkutils.reflect.TimingSeed
import com.fendaria.sdkutils.reflect.TwoKeyDecoder
import java.util.Date

/**
 * Activates the Medication Data Service when it is enabled in the internal settings.
 */
internal class MedicationServiceActivator(private val orchestrator: CgmOrchestrator) {
    /**
     * Activates the Medication Data Service when it is enabled in the internal settings.
     */
    suspend fun run() {
        // The unfiltered lookup is typed as Boolean, and a null result falls back to false.
        val activateMedicationDataServiceConfigValue =
            orchestrator.getInternalKeysSettingsService().getKeyValueWithNoFilter(
                InternalKey.MDS_IS_SERVICE_ACTIVATED.rawKey,
                Boolean::class.java,
            ) ?: false

        if (activateMedicationDataServiceConfigValue) {
            // Builds the timed operation's label from its encoded form.
            val labelKey = (LabelSeed.seed() xor 0x617).toShort()
            val labelStep = (LabelSeed.seed() xor 0x4610).toShort()
            // Holds at most 32 code points, one per loop pass.
            val labelCodes = IntArray(32)
            val labelCursor = StringCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val keys = KeyTable.keys
                // The index is reduced by (position*labelStep + labelKey) XORed with the key-table
                // entry at position mod table size. For example, position 0 subtracts labelKey xor
                // keys[0].
                labelCodes[labelLength] = charset.fromIndex(
                    charset.toIndex(codePoint) -
                        ((labelLength * labelStep + labelKey) xor keys[labelLength % keys.size].toInt())
                )
                labelLength++
            }
            val label = String(labelCodes, 0, labelLength)

            // The suffix and middle come from helper decoders keyed by seeds XORed with fixed
            // constants, one key for the suffix and two for the middle.
            val timingSuffix = ShortKeyDecoder.decode("", (BaseSeed.seed() xor 0x227c).toShort())
            val timingMiddle = TwoKeyDecoder.decode(
                "",
                (TimingSeed.seed() xor 0xf209).toShort(),
                (TimingSeed.seed() xor 0xc721).toShort(),
            )

            // Builds the timing message prefix from its encoded form.
            val prefixKey = (TimingSeed.seed() xor 0xe008).toShort()
            val prefixStep = (TimingSeed.seed() xor 0xa715).toShort()
            val prefixCodes = IntArray(21)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val keys = KeyTable.keys
                // Uses the same shift formula as the timing prefix in LifecycleObserverRegistrar:
                // the key-table entry XORed with 2*prefixKey + position*prefixStep, added to the
                // index.
                prefixCodes[prefixLength] = charset.fromIndex(
                    (keys[prefixLength % keys.size].toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)) +
                        charset.toIndex(codePoint)
                )
                prefixLength++
            }
            val timingPrefix = String(prefixCodes, 0, prefixLength)

            val timingTag = TagDecoder.decode("", (TagSeed.seed() xor 0x60ae).toShort())

            // Started only after string building, so the logged time covers the activation call
            // alone.
            val callTimestamp = Date().time

            try {
                // Failure is reported through the return value, where non-null means an error. An
                // exception thrown here skips the error log below but still reaches the finally
                // block and then propagates.
                val activationError = orchestrator.activateMedicationDataService(
                    MedicationCatalogSource.Json(""),
                )

                if (activationError != null) {
                    // Errors go through the orchestrator's logger instance, while timing uses the
                    // static DeveloperLogger.
                    val developerLogger = orchestrator.developerLogger

                    // Builds the error log tag from its encoded form.
                    val errorTagKey = (BaseSeed.seed() xor 0x4be5).toShort()
                    val errorTagCodes = IntArray(15)
                    val errorTagCursor = StringCursor("")
                    var errorTagLength = 0
                    while (errorTagCursor.hasNext()) {
                        val codePoint = errorTagCursor.next()
                        val charset = CharacterSet.forCodePoint(codePoint)
                        // Every character is shifted by three times the key plus its position. For
                        // example, position 4 adds 3*errorTagKey + 4 to the index.
                        errorTagCodes[errorTagLength] = charset.fromIndex(
                            errorTagKey + errorTagKey + errorTagKey + errorTagLength + charset.toIndex(codePoint)
                        )
                        errorTagLength++
                    }
                    val errorTag = String(errorTagCodes, 0, errorTagLength)

                    // The full stack trace text is appended directly after the prefix with no
                    // separator added here.
                    val stackTrace = activationError.stackTraceToString()

                    // Builds the error message prefix from its encoded form.
                    val errorPrefixKey = (LogSeed.seed() xor 0x278).toShort()
                    val errorPrefixStep = (LogSeed.seed() xor 0x120e).toShort()
                    val errorPrefixCodes = IntArray(49)
                    val errorPrefixCursor = StringCursor("")
                    var errorPrefixLength = 0
                    while (errorPrefixCursor.hasNext()) {
                        val codePoint = errorPrefixCursor.next()
                        val charset = CharacterSet.forCodePoint(codePoint)
                        // Subtracts both the key plus the position and the step. For example,
                        // position 1 subtracts errorPrefixKey + 1 + errorPrefixStep.
                        errorPrefixCodes[errorPrefixLength] = charset.fromIndex(
                            charset.toIndex(codePoint) - (errorPrefixKey + errorPrefixLength) - errorPrefixStep
                        )
                        errorPrefixLength++
                    }
                    val errorPrefix = String(errorPrefixCodes, 0, errorPrefixLength)

                    developerLogger.e(errorTag, errorPrefix + stackTrace)
                }
            } finally {
                val callEndTimestamp = Date().time
                val timeTakenMs = callEndTimestamp - callTimestamp
                // The message is laid out as prefix, label, middle, milliseconds and suffix. It is
                // written whether activation succeeded, returned an error or threw.
                DeveloperLogger.d(timingTag, "$timingPrefix$label$timingMiddle$timeTakenMs$timingSuffix")
            }
        }
    }
}
