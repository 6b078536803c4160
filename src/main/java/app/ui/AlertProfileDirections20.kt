/*
 * Describes a navigation action that carries an alert profile type and an index. Reading arguments
 * builds a new Bundle each time: the type goes under a key whose put call depends on which
 * interface AlertProfileType implements, and the index goes in as an int. The keys and the
 * toString text are not literals; decodeString rebuilds them on every call from seed values and
 * XOR constants.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections20(
    val type: AlertProfileType = AlertProfileType.SECONDARY,
    val index: Int = DefaultValues.index
) : NavDirections {

    override val actionId: Int = ResourceIds35.ACTION_ID

    override val arguments: Bundle
        get() {
            val args = Bundle()
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so a result of
            // 0x18000 becomes -32768.
            val typeShift = (ArgumentSeed.value() xor 0x72ed).toShort().toInt()
            val typeBias = (ArgumentSeed.value() xor 0x4288).toShort().toInt()
            val typeKey = decodeString("") { offset, position -> offset - (typeShift + position) - typeBias }
            when {
                // Parcelable is tested first; if the type implements neither interface, no type
                // entry is put.
                Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) -> {
                    args.putParcelable(typeKey, type as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(AlertProfileType::class.java) -> {
                    args.putSerializable(typeKey, type)
                }
            }
            val indexShift = (IndexSeed.value() xor 0x8a04).toShort().toInt()
            // Table entries repeat through position % size, so the key can be longer than the
            // table.
            val indexKey = decodeString("") { offset, position ->
                (KeyTable.values[position % KeyTable.values.size].toInt() xor (indexShift + indexShift + position)) + offset
            }
            args.putInt(indexKey, index)
            return args
        }

    override fun toString(): String {
        val labelShift = (LabelSeed.value() xor 0x6520).toShort().toInt()
        val prefix = decodeString("") { offset, position ->
            offset - ((labelShift + position) xor KeyTable.values[position % KeyTable.values.size].toInt())
        }
        val separator = PairKeyDecoder.decode(
            "",
            (SeparatorSeed.value() xor 0x27ff).toShort(),
            (SeparatorSeed.value() xor 0x1650).toShort()
        )
        val suffixShift = (DispatchSeed.value() xor 0x7f1).toShort().toInt()
        val suffixStep = (DispatchSeed.value() xor 0x418e).toShort().toInt()
        val suffix = decodeString("") { offset, position -> (suffixShift xor (position * suffixStep)) + offset }
        // The result joins prefix, type, separator, index and suffix in that order.
        return prefix + type + separator + index + suffix
    }
}

// Bundle keys and labels are stored encoded and decoded code point by code point at runtime.
private inline fun decodeString(encoded: String, transform: (offset: Int, position: Int) -> Int): String {
    val reader = CodePointReader(encoded)
    // Sized by the UTF-16 length, which is never less than the code point count; count marks how
    // much is filled.
    val codePoints = IntArray(encoded.length)
    var count = 0
    while (reader.hasNextCodePoint()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        codePoints[count] = codec.fromOffset(transform(codec.toOffset(codePoint), count))
        count++
    }
    return String(codePoints, 0, count)
}
