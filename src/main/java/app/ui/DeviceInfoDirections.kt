/*
 * Navigation directions holding an index and an enabled flag. The arguments getter packs both into
 * a new Bundle, and actionId is a fixed resource id. equals and hashCode compare only these two
 * fields, and toString joins them with text built at run time.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class DeviceInfoDirections(val index: Int = DefaultValues.DEFAULT_INDEX, val enabled: Boolean = true) : NavDirections {
    public override val arguments: Bundle
        get() {
            // A fresh Bundle is made on each read, so a caller that changes it does not affect
            // later reads.
            val bundle = Bundle();
            val n = this.index;
            bundle.putInt("", n);
            val bl = this.enabled;
            bundle.putBoolean("", bl);
            return bundle;
        }

    public override val actionId: Int = ResourceIds35.ACTION_ID

    public override fun toString(): String {
        // The separator and the closing text are decoded at runtime.
        val separator = StringDecoder.decode("", (RuntimeSeed.current() xor 0x5e2).toShort())
        val closingKey = (KeySeed.current() xor 0x50ea).toShort()
        val closing = IntArray("\n".length)
        val reader = CodePointReader("\n")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point is shifted down by closingKey * 3 plus its position.
            closing[i] = mapper.fromCode(mapper.toCode(codePoint) - (closingKey * 3 + i))
            i++
        }
        return "" + this.index + separator + this.enabled + String(closing, 0, i);
    }

    public override fun hashCode(): Int {
        val n = this.index;
        val bl = this.enabled;
        // For example, index 2 with enabled false gives 2 * 31 + 1237 = 1299, using Boolean's
        // standard hash for false.
        return Integer.valueOf(n).hashCode() * 31 + bl.hashCode();
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true;
        }
        if (other !is DeviceInfoDirections) {
            return false;
        }
        val deviceInfoDirections = other as DeviceInfoDirections;
        if (this.index != deviceInfoDirections.index) {
            return false;
        }
        return this.enabled == deviceInfoDirections.enabled;
    }
}
