/*
 * Describes a navigation action that carries three settings (an enabled flag, an integer level and
 * a vibrate flag) to the destination bound to ResourceIds35.alertAction. The navigation component
 * reads actionId and the arguments Bundle. The Bundle stores each property under a key string that
 * a decoder call computes when the Bundle is built. Equality and hashing cover all three
 * properties, and toString joins decoded labels with the property values in declaration order.
 */
package hm

import app.ui.DefaultValues
import app.ui.MarkerAnnotation
import app.ui.ResourceIds35
import android.os.Bundle
import com.fendaria.sdkutils.reflect.StringCursor
import androidx.navigation.NavDirections

/**
 * The defaults let callers navigate with no arguments: enabled and vibrate start true, and level
 * takes DefaultValues.defaultLevel.
 */
@MarkerAnnotation
public data class AlertDirections(
    public val enabled: Boolean = true,
    public val level: Int = DefaultValues.defaultLevel,
    public val vibrate: Boolean = true
) : NavDirections {
    public override val actionId: Int = ResourceIds35.alertAction

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of this property, so changes made to a returned
            // Bundle never reach later reads.
            val result = Bundle()
            val enabledSeed = SeedHolder.seedKey()
            val enabledStep = SeedHolder.seedKey()
            // Each key comes from a decoder fed seed values from a holder, each XORed with a fixed
            // constant and cut to Short. The destination must read the same key strings, or a
            // Bundle lookup falls back to its default.
            result.putBoolean(EventScreens2.decodeChars("", (enabledSeed xor 0x22a0).toShort(), (enabledStep xor 0x19f1).toShort()), this.enabled)
            result.putInt(StringDecoder2.decode("", (SeedSourceHolder.nextInt() xor 0x736f).toShort()), this.level)
            result.putBoolean(OverviewScreenKt.decodeString("", (SeedProviderB.nextValue() xor 0x23fa).toShort()), this.vibrate)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AlertDirections) return false
        if(this.enabled != other.enabled) return false
        if(this.level != other.level) return false
        if(this.vibrate != other.vibrate) return false
        return true
    }

    public override fun hashCode(): Int {
        // With enabled=true, level=3 and vibrate=true: the Boolean hash of true is 1231, then
        // 31*1231+3 = 38164, then 31*38164+1231 = 1184315.
        var result = this.enabled.hashCode()
        result = 31 * result + this.level.hashCode()
        result = 31 * result + this.vibrate.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        // Labels are decoded at run time from encoded literals
        val prefixSeed = (SeedHolder.seedKey() xor 0x3bc8).toShort()
        val prefixStep = (SeedHolder.seedKey() xor 0x126a).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.of(c)
            val value = codec.decode(c)
            val key = KeyTable2.keys[prefixLength % KeyTable2.keys.size]
            // The mask mixes twice the seed, the index times the step, and a key-table entry that
            // cycles by index. With seed 5, step 2, index 3 and key 1, the mask is (5+5+6) xor 1 =
            // 17, which is added to the decoded character value.
            val mask = (prefixSeed + prefixSeed + prefixLength * prefixStep) xor key.toInt()
            prefixChars[prefixLength] = codec.encode(mask + value)
            prefixLength++
        }
        append(String(prefixChars, 0, prefixLength))
        append(this@AlertDirections.enabled)

        val levelSeed = (SeedSource2Holder.nextInt() xor -5979).toShort()
        val levelStep = (SeedSource2Holder.nextInt() xor -24123).toShort()
        val levelChars = IntArray("".length)
        val levelCursor = StringCursor("")
        var levelLength = 0
        while (levelCursor.hasNext()) {
            val c = levelCursor.next()
            val codec = CharCodec.of(c)
            val value = codec.decode(c)
            // This label uses a simpler mask with no key table: the index times the step, XORed
            // with the seed.
            val mask = (levelLength * levelStep) xor levelSeed.toInt()
            levelChars[levelLength] = codec.encode(mask + value)
            levelLength++
        }
        append(String(levelChars, 0, levelLength))
        append(this@AlertDirections.level)
        // The remaining labels come from single decoder calls instead of an inline loop.
        append(ComposeHelpers.decryptString("", (SeedHolder.seedKey() xor 0x2e5b).toShort()))
        append(this@AlertDirections.vibrate)
        val suffixSeed = SeedHolder.seedKey()
        append(DualKeyDecoder.decode("", (suffixSeed xor 0x711f).toShort(), (SeedHolder.seedKey() xor 0x2cd3).toShort()))
    }
}
