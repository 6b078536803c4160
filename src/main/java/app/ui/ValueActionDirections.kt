/*
 * Navigation directions carrying one integer argument with a fixed action id. The integer is put
 * into a fresh Bundle under a decoded key on every read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ValueActionDirections(val value: Int = ResourceIds97.defaultValue) :
        NavDirections {
        override val actionId: Int = ResourceIds35.actionId
        override val arguments: Bundle
            get() {
                    val result = Bundle()
                    result.putInt(OneKeyDecoder.decode("", (KeyBase.value() xor 0x1709).toShort()), this.value)
                    return result
            }
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if ( !( other is ValueActionDirections) ) return false
                // Equality and hash depend only on value, since actionId is the same for every
                // instance and needs no comparison.
                return this.value == other.value
        }
        override fun hashCode(): Int {
                return this.value
        }
        override fun toString(): String {
                val prefix = TwoKeyCipher.decode(
                    "",
                    (KeySeed.value() xor 0x21ad).toShort(),
                    (KeySeed.value() xor 0x5d59).toShort()
                )
                // The text is a prefix, then the value, then a suffix; the prefix and suffix both
                // come from the decoders.
                return prefix + this.value + TwoKeyDecoder.decode(
                    "",
                    (KeySeed.value() xor 0x977).toShort(),
                    (KeySeed.value() xor 0x3a6c).toShort()
                )
        }
}
