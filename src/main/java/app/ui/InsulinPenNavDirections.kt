/*
 * Navigation action to the insulin pen screen that carries two flags and a pen id, with both flags
 * defaulting to true and the id to a shared default.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class InsulinPenNavDirections(val firstFlag: Boolean = true, val penId: Int = DefaultValues.defaultPenId, val thirdFlag: Boolean = true) : NavDirections {
    override val actionId: Int =
        ResourceIds35.resourceId001
    /**
     * A new Bundle is built on each read, so the keys are decoded again every time the arguments
     * are taken.
     */
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            // Argument keys are stored encoded and decoded at runtime
            bundle.putBoolean(StringDecoder4.decode("", (DecoderSeed.value() xor 0x4d08).toShort()), firstFlag)
            bundle.putInt(
                StringDecoder11.decode(
                    "",
                    (DecoderSalt.value() xor 0x35be).toShort(),
                    (DecoderSalt.value() xor 0x6ba9).toShort()
                ),
                penId
            )
            bundle.putBoolean(StringDecoder14.decode("", (DecoderSeed.value() xor 0x45ac).toShort()), thirdFlag)
            return bundle
        }
}
