/*
 * Directions for the picker navigation action: navigation reads actionId to choose the action and
 * arguments for its inputs. Each read of arguments builds a new Bundle holding enabled, the target
 * index and dismissable, under keys that are computed at runtime from encoded strings.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class PickerDirections(
    public val enabled: Boolean = true,
    public val actionTargetIndex: Int = ResourceIds97.pickerTargetIndex,
    public val dismissable: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.pickerActionId

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // First key is decoded in place: each code point is shifted back by three times the key plus its index
            val keyShift = (RandomSource.nextInt() xor 0x78b4).toShort().toInt()
            // A string never has more code points than chars, so this array is big enough;
            // keyLength marks the filled prefix passed to String.
            val keyCodes = IntArray("".length)
            val keyReader = EncodedStringReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (3 * keyShift + keyLength))
                keyLength++
            }
            result.putBoolean(String(keyCodes, 0, keyLength), this.enabled)
            result.putInt(
                SubscriptionBundleDialog.decodeString(
                    "",
                    (SeedRandom.nextInt() xor -15282).toShort(),
                    (SeedRandom.nextInt() xor -13930).toShort()
                ),
                this.actionTargetIndex
            )
            result.putBoolean(PhotoPickerScreen.decodeString("", (RandomSource.nextInt() xor 0x683e).toShort()), this.dismissable)
            return result
        }
}
