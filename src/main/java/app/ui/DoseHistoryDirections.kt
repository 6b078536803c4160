/*
 * Navigation action to the dose history destination that carries an enabled flag, a count and a
 * header flag. These are packed into a Bundle whose keys are decoded at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class DoseHistoryDirections(
    val enabled: Boolean = true,
    val count: Int = StartValues.COUNT,
    val showHeader: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.DOSE_HISTORY

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle never carry over to later
     * reads.
     */
    override val arguments: Bundle get() {
        val args = Bundle()
        // 参数键为加密字符串，运行时解码
        args.putBoolean(StringDecoder.decode("", (KeySeed.value() xor 0x604f).toShort()), enabled)
        val maskSeed = MaskSeed.value()
        args.putInt(MaskedStringDecoder.decode("", (maskSeed xor 0x7921).inv().toShort()), count)
        val pairSeed1 = PairSeed.value()
        val pairSeed2 = PairSeed.value()
        args.putBoolean(
            PairStringDecoder.decode("", (pairSeed1 xor 0x43ee).toShort(), (pairSeed2 xor 0x3682).toShort()),
            showHeader
        )
        return args
    }
}
