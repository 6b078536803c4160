/*
 * Builds the navigation action that carries an alert profile type to its destination screen. Each
 * read of arguments creates a new Bundle, derives the argument key from KeySeed and KeyTable, and
 * then stores the type as a Parcelable or a Serializable, depending on which interface
 * AlertProfileType implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections4(val type: AlertProfileType) : NavDirections {
    override val actionId = ActionIds.alertProfileAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Argument key, decoded code point by code point against a rotating key table
            val keySeed = (KeySeed.value() xor 0xb6).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The index wraps with modulo, so a key longer than KeyTable.keys reuses table
                // entries from the start.
                val tableKey = KeyTable.keys[keyLength % KeyTable.keys.size]
                // The subtracted amount mixes the table entry with the seed plus the position, so
                // the same input character can map differently at each index.
                keyCodes[keyLength] = mapper.charOf(
                    mapper.codeOf(codePoint) - (tableKey.toInt() xor (keySeed + keyLength))
                )
                keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(
                    AlertProfileType::class.java
                )
            ) {
                bundle.putParcelable(
                    key,
                    type as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    AlertProfileType::class.java
                )
            ) {
                bundle.putSerializable(key, type)
            } else {
                // If the type implements neither interface, the getter throws instead of returning
                // a bundle without the argument.
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name +
                        StringDecoder21.decodeString("", (MessageSeed.value() xor 0x5d22).toShort())
                )
            }
            return bundle
        }
}
