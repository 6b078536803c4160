/*
 * Navigation directions that carry an enabled flag, an alert index and an AlertProfileType for
 * ActionIds.alertProfileAction. Each read of arguments builds a fresh Bundle, computing every key
 * at runtime from seed values before storing the three properties.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections28(
    val enabled: Boolean = true,
    val alertIndex: Int = DefaultValues.alertIndex,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavDirections {
    override val actionId: Int = ActionIds.alertProfileAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Each of the two seed reads is XORed with its own constant and truncated to a Short
            // before going to decryptString.
            val enabledSeed = ArgumentKeySeed.value()
            val enabledSeed2 = ArgumentKeySeed.value()
            bundle.putBoolean(
                ComposeHelpers.decryptString(
                    "",
                    (enabledSeed xor 0x14a0).toShort(),
                    (enabledSeed2 xor 0x683b).toShort()
                ),
                this.enabled
            )

            // Argument keys are decoded code point by code point at runtime
            val indexShift = (BundleKeySeed.value() xor 0x1054).toShort().toInt()
            // The array is sized in code units, which is at least the number of code points the
            // loop can write.
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasNext()) {
                val codePoint = indexReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // The mask cycles by position through the table; with a table of 3 entries,
                // position 4 uses masks[1].
                val mask = KeyTable.masks[indexLength % KeyTable.masks.size].toInt()
                // The index key adds (2 × shift + position) XOR mask to each code, whereas the
                // type key loop subtracts (shift + position) XOR mask.
                indexCodes[indexLength] = codec.fromCode(((indexShift + indexShift + indexLength) xor mask) + code)
                indexLength++
            }
            bundle.putInt(String(indexCodes, 0, indexLength), this.alertIndex)

            val typeShift = (ArgumentKeySeed.value() xor 0x254d).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val mask = KeyTable.masks[typeLength % KeyTable.masks.size].toInt()
                typeCodes[typeLength] = codec.fromCode(code - ((typeShift + typeLength) xor mask))
                typeLength++
            }
            val typeKey = String(typeCodes, 0, typeLength)

            // The type is stored as Parcelable if its class implements Parcelable, otherwise as
            // Serializable; if it implements neither, the type entry is left out.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putParcelable(typeKey, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putSerializable(typeKey, this.type as Serializable)
            }
            return bundle
        }
}
