/*
 * Describes one navigation action to an alert profile screen and packs its four values into the
 * Bundle that the navigation library reads. Each Bundle key is rebuilt by decodeText from its own
 * seed. toString joins rebuilt label text with the same four values, and decodeText keeps no state
 * between calls.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * Only profileType is required; the other three default to SignalLoss, true and
 * DefaultValues.DEFAULT_LEVEL.
 */
data class AlertProfileDirections24(
    val profileType: AlertProfileType,
    val alertTypes: AlertTypes = AlertTypes.SignalLoss,
    val isEnabled: Boolean = true,
    val level: Int = DefaultValues.DEFAULT_LEVEL
) : NavDirections {

    override val actionId: Int
        get() = ResourceIds35.resourceId028

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // Each seed keeps only the low 16 bits of the xor and sign-extends them; for example,
            // an xor result of 0x1FFFF becomes 0xFFFF, then -1.
            val alertTypesSeed = (OffsetKeySource.key() xor 0x1bad).toShort().toInt()
            val alertTypesStep = (OffsetKeySource.key() xor 0x2c92).toShort().toInt()
            val alertTypesKey = decodeText("") { index, code -> code - ((index * alertTypesStep) xor alertTypesSeed) }
            // The test is on the declared AlertTypes class, not on the value; if that class is
            // neither Parcelable nor Serializable, alertTypes is left out without an error.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                bundle.putParcelable(alertTypesKey, this.alertTypes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                bundle.putSerializable(alertTypesKey, this.alertTypes as Serializable)
            }

            val profileTypeSeed = (PadKeySource.key() xor 0x60fd).toShort().toInt()
            val profileTypeKey = decodeText("") { index, code -> code + (index xor profileTypeSeed) }
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putParcelable(profileTypeKey, this.profileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putSerializable(profileTypeKey, this.profileType as Serializable)
            } else {
                // Unlike alertTypes, a profileType class that fits neither type aborts the build,
                // with a message that begins with the class name.
                val name = AlertProfileType::class.java.name
                val messageSeed = (MainKeySource.key() xor 0x37a8).toShort().toInt()
                throw UnsupportedOperationException(
                    name + decodeText("") { index, code -> code - (index xor messageSeed) }
                )
            }

            val enabledSeed = (PadKeySource.key() xor 0x5b3a).toShort().toInt()
            bundle.putBoolean(decodeText("") { index, code -> 3 * enabledSeed + index + code }, this.isEnabled)
            val levelSeed = (XorKeySource.key() xor 0x511f).toShort().toInt()
            bundle.putInt(decodeText("") { index, code -> levelSeed + index + code }, this.level)

            return bundle
        }

    /**
     * Alternates rebuilt label pieces with profileType, alertTypes, isEnabled and level in that
     * order, then adds one closing piece.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                PairKeyDecoder.decode(
                    "",
                    (PadKeySource.key() xor 0x1151).toShort(),
                    (PadKeySource.key() xor 0x54d6).toShort()
                )
            )
            .append(profileType)
            .append(SingleKeyDecoder.decode("", (SignKeySource.key() xor 0xffff87e9.toInt()).toShort()))
            .append(alertTypes)
        val enabledOffset = (PadKeySource.key() xor 0x3e61).toShort().toInt()
        val enabledShift = (PadKeySource.key() xor 0x38e5).toShort().toInt()
        builder.append(decodeText("") { index, code -> enabledOffset + index + code + enabledShift })
            .append(isEnabled)
            .append(ShiftDecoder.decode("", (ShiftKeySource.key() xor 0x1056).toShort()))
            .append(level)
        // The closing shift reads KeyTable.table cyclically through index % size, so text longer
        // than the table reuses its entries from the start.
        val closingSeed = (XorKeySource.key() xor 0x7995).toShort().toInt()
        return builder.append(
            decodeText("") { index, code ->
                code - (KeyTable.table[index % KeyTable.table.size].toInt() xor (closingSeed + index))
            }
        ).toString()
    }
}

// Rebuilds text from encoded code points, each one shifted by a position-dependent key.
private inline fun decodeText(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    // codes is sized by the input's char count, and only the first length entries, one per value
    // the cursor yields, become the String.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var length = 0
    while (cursor.hasMore()) {
        val point = cursor.nextCode()
        val codec = CodePointCodec.of(point)
        // The shift receives the output position and the decoded value, and its result is encoded
        // again before it is stored.
        codes[length] = codec.encode(shift(length, codec.decode(point)))
        length++
    }
    return String(codes, 0, length)
}
