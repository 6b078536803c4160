/*
 * Describes one navigation action that carries a string argument and an insulin action type,
 * builds its argument Bundle on demand, and renders a text form. The Bundle getter stores the
 * string under one decoded key. It stores the type under another key, using putParcelable or
 * putSerializable depending on which interface InsulinActionType implements; Parcelable is checked
 * first, and a type implementing neither is left out. toString joins decoded text pieces around
 * both property values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

/**
 * This class acts as a wrapper for arguments passed between screen to send Data or Parcelable objects with
 * [androidx.navigation.Navigation]
 */
internal data class InsulinActionDirections4(
    val argument: String,
    val insulinActionType: InsulinActionType = InsulinActionType.UNKNOWN
) : NavDirections {
    override val actionId: Int = R.id.action_edit_entry_to_manage_categories

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString(BoundServiceConnection.decode("", (DispatchSeedHolder.seedKey() xor 17832).toShort()), argument)
            if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                result.putParcelable(HealthSystemsScreenKt.decode("", (DispatchSeedHolder.seedKey() xor 1706).toShort()), insulinActionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                result.putSerializable(HealthSystemsScreenKt.decode("", (DispatchSeedHolder.seedKey() xor 1706).toShort()), insulinActionType as Serializable)
            }
            return result
        }

    override fun toString(): String {
        // Decodes the leading text one code point at a time
        val prefixKey = (TextSeedHolder.seedKey() xor 9811).toShort()
        // The array is sized by the UTF-16 length, which is never less than the code point count,
        // so prefixLength cannot overrun it.
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val offset = prefixKey + prefixKey + prefixKey
            // Each output value is three times the key, plus its index, plus the codec value; with
            // a key of 2, index 1 and value 10, that gives 6 + 1 + 10 = 17.
            prefixChars[prefixLength] = codec.fromValue(offset + prefixLength + value)
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        return "${prefix}${argument}${StringDecoder10.decode("", (SecondaryTextSeedHolder.seedKey() xor 3450).toShort())}${insulinActionType}${ExceptionMessages.decode("", (TextSeedHolder.seedKey() xor 23532).toShort())}"
    }
}
