/*
 * Builds the navigation directions for the alert profile action, carrying an enabled flag and an
 * AlertProfileType. Each read of arguments builds a new Bundle. For each argument, the getter
 * first rebuilds its key by running the key's characters through CharCodec with an offset that
 * depends on position. The type is stored as a Parcelable or a Serializable, depending on which
 * interface AlertProfileType implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections29(
    val enabled: Boolean = false,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavDirections {
    override val actionId: Int = R.id.action_alert_profile

    override val arguments: Bundle
        get() {
            // A fresh Bundle per access, so changes a caller makes to it never reach later reads.
            val result = Bundle()
            // The argument keys are kept encoded and are decoded here one character at a time.
            val enabledShift = (MaskSource.value() xor 0x3670).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val current = enabledCursor.next()
                val codec = CharCodec.of(current)
                val code = codec.toCode(current)
                // The key table is cycled by position; with four entries, position 5 would use
                // entry 1.
                val key = KeyTable.KEYS[enabledLength % KeyTable.KEYS.size]
                // For example, a shift of 10 at position 2 gives an offset of 12, which is XORed
                // with the key entry and subtracted from the character code.
                val offset = enabledShift + enabledLength
                enabledCodes[enabledLength] = codec.fromCode(code - (offset xor key.toInt()))
                enabledLength++
            }
            result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)
            // Checked at runtime by reflection, and Parcelable wins when both interfaces apply.
            val parcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            val typeBase = (OffsetSource.value() xor 0xcac).toShort()
            val typeStep = (OffsetSource.value() xor 0x54a4).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = CharCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val current = typeCursor.next()
                val codec = CharCodec.of(current)
                val code = codec.toCode(current)
                val key = KeyTable.KEYS[typeLength % KeyTable.KEYS.size]
                // For example, a base of 3, a step of 5 and position 2 give 3 + 3 + 10 = 16.
                val offset = typeBase + typeBase + typeLength * typeStep
                // Unlike the enabled key, the XORed offset is added here, not subtracted.
                typeCodes[typeLength] = codec.fromCode((offset xor key.toInt()) + code)
                typeLength++
            }
            val typeKey = String(typeCodes, 0, typeLength)
            if (parcelable) {
                result.putParcelable(typeKey, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(typeKey, this.type as Serializable)
            }
            return result
        }
}
