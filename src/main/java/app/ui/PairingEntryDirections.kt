/*
 * Describes one navigation action with three arguments: a launch flag, a pairing step and a resume
 * flag. The action id is read from ResourceIds35, and each read of arguments builds a new Bundle
 * from the current values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * All three arguments have defaults, so calling with no arguments gives true, the default pairing
 * step and true.
 */
data class PairingEntryDirections(
    val launchFlag: Boolean = true,
    val pairingStep: Int = DefaultValues.DEFAULT_PAIRING_STEP,
    val isResume: Boolean = true
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.ACTION_ID
    /**
     * No Bundle is cached, so changes to the returned Bundle do not carry over to the next read.
     */
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        bundle.putBoolean("", launchFlag)
        bundle.putInt("", pairingStep)
        // The last key is decoded at runtime from seeded values
        bundle.putBoolean(
            KeyDecoder.decode(
                "",
                (DecoderSeed.value() xor -14339).toShort(),
                (DecoderSeed.value() xor -25184).toShort()
            ),
            isResume
        )
        return bundle
    }

    /**
     * Each seed is read once before its label is built, and isResume is appended straight after
     * pairingStep with no separator between them.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstSeed = DecoderSeed.value()
        val secondSeed = DecoderSeed.value()
        builder.append(
            LabelDecoder.decode("", (firstSeed xor -2304).toShort(), (secondSeed xor -26599).toShort())
        ).append(launchFlag)
        builder.append(SeparatorDecoder.decode("", (SeparatorSeed.value() xor 29048).toShort()))
            .append(pairingStep)
        builder.append(isResume)
        return builder.toString()
    }
}
