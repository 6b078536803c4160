/*
 * Adds the injected ActivityLifeCycleManager as an observer of the process-wide lifecycle and
 * logs, at debug level, how many milliseconds that registration took. run first builds the log tag
 * and the four pieces of the timing message from encoded literals, using either a shifting loop or
 * a decoder helper for each. It then takes a start timestamp and registers the observer. A finally
 * block writes prefix, label, middle, duration and suffix as one message, so the timing line
 * appears even when addObserver throws, and the exception still reaches the caller.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import androidx.lifecycle.ProcessLifecycleOwner
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.ActivityLifeCycleManager
import com.fendaria.sdkutils.reflect.BaseSeed
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LogSeed
import com.fendaria.sdkutils.reflect.PrefixSeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.TwoKeyDecoder
import java.util.Date

/**
 * Registers the [ActivityLifeCycleManager] as an observer of the process lifecycle.
 */
class LifecycleObserverRegistrar internal constructor(
    private val activityLifeCycleManager: ActivityLifeCycleManager
) {
    /**
     * Registers the [ActivityLifeCycleManager] as an observer of the process lifecycle.
     */
    suspend fun run() {
        // Builds the timing message suffix from its encoded form.
        val suffixKey = (LogSeed.seed() xor 0x3847).toShort()
        // Sized for at most 7 code points, because each loop pass fills the next slot.
        val suffixCodes = IntArray(7)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Each code point becomes its index within its own character set, shifted by the key
            // XORed with its position, then mapped back into that set. For example, position 2 is
            // shifted by suffixKey xor 2.
            suffixCodes[suffixLength] = charset.fromIndex(
                (suffixKey.toInt() xor suffixLength) + charset.toIndex(codePoint)
            )
            suffixLength++
        }
        // Only the first suffixLength slots form the string; any unused tail of the array is
        // ignored.
        val suffix = String(suffixCodes, 0, suffixLength)

        val middle = TwoKeyDecoder.decode(
            "",
            (BaseSeed.seed() xor 0x769f).toShort(),
            (BaseSeed.seed() xor 0x8b6).toShort()
        )

        // Builds the timing message prefix from its encoded form.
        val prefixKey = (PrefixSeed.seed() xor 0xb067).toShort()
        val prefixStep = (PrefixSeed.seed() xor 0x957c).toShort()
        val prefixCodes = IntArray(21)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val keys = KeyTable.keys
            // The shift combines the key-table entry at position mod table size with 2*prefixKey +
            // position*prefixStep. For example, position 3 uses keys[3 % keys.size] xor
            // (2*prefixKey + 3*prefixStep), added to the index.
            prefixCodes[prefixLength] = charset.fromIndex(
                (keys[prefixLength % keys.size].toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)) +
                    charset.toIndex(codePoint)
            )
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        val tag = TagDecoder.decode("", (LogSeed.seed() xor 0x5a43).toShort())

        // Builds the timed operation's label from its encoded form.
        val labelKey = (BaseSeed.seed() xor 0x2651).toShort()
        val labelStep = (BaseSeed.seed() xor 0xff3).toShort()
        val labelCodes = IntArray(44)
        val labelCursor = StringCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val codePoint = labelCursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val keys = KeyTable.keys
            // Unlike the prefix, this subtracts the shift from the index, so the direction of the
            // shift differs per piece.
            labelCodes[labelLength] = charset.fromIndex(
                charset.toIndex(codePoint) -
                    (keys[labelLength % keys.size].toInt() xor (labelLength * labelStep + labelKey))
            )
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)

        // Taken after all strings are built, so the measured duration covers only the registration
        // call.
        val callTimestamp = Date().time

        try {
            // androidx Lifecycle requires addObserver to run on the main thread, and this function
            // does not switch dispatcher itself, so the caller's context decides whether the
            // requirement holds.
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(activityLifeCycleManager)
        } finally {
            val endTimestamp = Date().time
            // Wall-clock milliseconds from Date, so a clock change during the call shows up in the
            // logged value.
            val duration = endTimestamp - callTimestamp

            DeveloperLogger.d(
                tag,
                "$prefix$label$middle$duration$suffix"
            )
        }
    }
}
