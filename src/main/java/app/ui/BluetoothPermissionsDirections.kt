/*
 * Navigation directions for action R.id.action_onboardingAppSetupBluetoothPermissions_self,
 * carrying three arguments: a force-request flag, a retry count and a rationale flag. The
 * arguments getter builds a new Bundle on each read, working out each key at run time before
 * storing the matching value under it. toString likewise assembles its text from pieces worked out
 * at run time, interleaved with the three values. Neither member caches anything, so each call
 * repeats the key and text building.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * As a data class, equals and hashCode cover all three arguments, while toString is replaced
 * below.
 */
data class BluetoothPermissionsDirections(
    val forceRequest: Boolean = true,
    val retryCount: Int = NavigationDefaults.RETRY_COUNT,
    val showRationale: Boolean = true
) : NavDirections {
    /**
     * This is a getter, not a stored property, so every read returns a fresh Bundle. Changes made
     * to one returned Bundle never show up in the next one.
     */
    override val arguments: Bundle
        get() {
            val result =
                Bundle()

            // Argument keys are kept encoded and decoded character by character.
            val forceRequestSeed = (ArgumentSeed.value() xor -23798).toShort()
            val forceRequestChars = IntArray("".length)
            val forceRequestCursor = CharCursor("")
            var forceRequestLength = 0
            while (forceRequestCursor.hasNext()) {
                val c = forceRequestCursor.next()
                val codec = CharCodec.forChar(c)
                // Each char value is reduced by the seed plus its index. For example, with seed s,
                // the char at index 2 with value v becomes v − (s + 2).
                forceRequestChars[forceRequestLength] =
                    codec.charFor(codec.valueOf(c) - (forceRequestSeed + forceRequestLength))
                forceRequestLength++
            }
            result.putBoolean(
                String(forceRequestChars, 0, forceRequestLength),
                forceRequest
            )

            // The retry-count key comes from BundleKeyDecoder instead, using two keys derived from
            // KeySeed.
            result.putInt(
                BundleKeyDecoder.decode(
                    "", (KeySeed.value() xor 0x2afb).toShort(),
                    (KeySeed.value() xor 0x4583).toShort()
                ), retryCount
            )

            val showRationaleSeed = (ArgumentSeed.value() xor -23457).toShort()
            val showRationaleShift = (ArgumentSeed.value() xor -847).toShort()
            val showRationaleChars = IntArray("".length)
            val showRationaleCursor = CharCursor("")
            var showRationaleLength = 0
            while (showRationaleCursor.hasNext()) {
                val c = showRationaleCursor.next()
                val codec = CharCodec.forChar(c)
                // This uses the same subtraction as the force-request key, then adds
                // showRationaleShift back. The net offset at index i is therefore (seed + i) −
                // shift.
                showRationaleChars[showRationaleLength] = codec.charFor(
                    codec.valueOf(c) - (showRationaleSeed + showRationaleLength) + showRationaleShift
                )
                showRationaleLength++
            }
            result.putBoolean(
                String(showRationaleChars, 0, showRationaleLength),
                showRationale
            )
            return result
        }

    /**
     * Navigation selects the action by this ID and sends the arguments bundle along with it.
     */
    override val actionId: Int = R.id.action_onboardingAppSetupBluetoothPermissions_self

    /**
     * The three properties are copied into locals first. The output is then appended in this
     * order: prefix, forceRequest, separator, retryCount, second separator, showRationale, suffix.
     */
    override fun toString(): String {
        val forceRequestValue = forceRequest
        val retryCountValue = retryCount
        val showRationaleValue = showRationale
        val builder = StringBuilder()

        val prefixSeed = (TextSeed.value() xor 0x28cf).toShort()
        val prefixMask = (TextSeed.value() xor 0x2542).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.forChar(c)
            prefixChars[prefixLength] =
                codec.charFor(prefixSeed + prefixLength + codec.valueOf(c) - prefixMask)
            prefixLength++
        }
        // The separator between forceRequest and retryCount comes from SeparatorDecoder, which
        // takes a single key.
        builder.append(String(prefixChars, 0, prefixLength)).append(forceRequestValue)
            .append(SeparatorDecoder.decode("", (SeparatorSeed.value() xor 0x577c).toShort()))
            .append(retryCountValue)

        val separatorSeed = (DispatchSeed.value() xor 0x6b96).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val c = separatorCursor.next()
            val codec = CharCodec.forChar(c)
            // Here the seed is added three times, so with seed s at index i, the value drops by 3s
            // + i.
            separatorChars[separatorLength] = codec.charFor(
                codec.valueOf(c) - (separatorSeed + separatorSeed + separatorSeed + separatorLength)
            )
            separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(showRationaleValue)

        val suffixMask = (TextSeed.value() xor 0x569a).toShort()
        val suffixStep = (TextSeed.value() xor 0xd9).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val c = suffixCursor.next()
            val codec = CharCodec.forChar(c)
            // The offset is the index times suffixStep, XOR-ed with the mask. At index 0 the
            // offset is therefore just the mask, and later offsets do not grow in even steps.
            suffixChars[suffixLength] =
                codec.charFor(codec.valueOf(c) - ((suffixLength * suffixStep) xor suffixMask.toInt()))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
