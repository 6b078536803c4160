/*
 * Describes one navigation action to an alert profile screen: it carries an alert profile type,
 * alert types, a flag and a position, and turns them into a Bundle for the navigation library.
 * Every Bundle key and every toString label is computed when it is needed from seed values and
 * character decoders, so no key appears as readable text. Only `type` is required, and both
 * `arguments` and `toString` read the four properties in the same order.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * `types` defaults to `AlertTypes.Low`, `flag` to true and `position` to
 * `DefaultValues.DEFAULT_POSITION`.
 */
data class AlertProfileDirections8(
        val type: AlertProfileType,
        val types: AlertTypes = AlertTypes.Low,
        val flag: Boolean = true,
        val position: Int = DefaultValues.DEFAULT_POSITION
) : NavDirections {
    override val actionId = ResourceIds35.alertProfileAction

    /**
     * Because this is a getter, each read builds a new Bundle and recomputes every key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are decoded at runtime.
            val typesSeed = (KeySeed.value() xor 0x1843).toShort().toInt()
            val typesKey = run {
                val source = ""
                val codes = IntArray(source.length)
                val cursor = StringCursor(source)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder2.decode(ch)
                    // Each character value is lowered by the seed plus its position, and `index`
                    // limits the result string to the slots that were filled.
                    codes[index] = decoder.fromValue(decoder.toValue(ch) - (typesSeed + index))
                    index++
                }
                String(codes, 0, index)
            }
            // The class check chooses the storage form, trying Parcelable first; if `AlertTypes`
            // is neither, no entry is written for `types`.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putParcelable(typesKey, types as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putSerializable(typesKey, types as Serializable)
            }
            val keyName = StatusBannerUi.decode("", (HashConstants.getHash() xor 0x1f94).toShort(), (HashConstants.getHash() xor 0xf07).toShort())
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(keyName, type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(keyName, type as Serializable)
            } else {
                // Reached only when `AlertProfileType` is neither Parcelable nor Serializable, so
                // `arguments` throws.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + BoundServiceConnection.decode("", (SeedRandom.nextInt() xor 0xffff950b.toInt()).toShort()))
            }
            val flagBase = (TextSeed.value() xor 0x75a4).toShort().toInt()
            val flagOffset = (TextSeed.value() xor 0x4f99).toShort().toInt()
            val fKey = run {
                val source = ""
                val codes = IntArray(source.length)
                val cursor = StringCursor(source)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder2.decode(ch)
                    // Each character value is lowered by `flagBase` plus its position, then raised
                    // by `flagOffset`.
                    codes[index] = decoder.fromValue(decoder.toValue(ch) - (flagBase + index) + flagOffset)
                    index++
                }
                String(codes, 0, index)
            }
            result.putBoolean(fKey, flag)
            val posKey = ScreensKt.decode("", (SeedRandom.nextInt() xor 0xffffe072.toInt()).toShort(), (SeedRandom.nextInt() xor 0xffff8501.toInt()).toShort())
            result.putInt(posKey, position)
            return result
        }

    /**
     * Builds label/value pairs in the order type, types, flag, position, then appends the closing
     * text.
     */
    override fun toString(): String {
        // Labels are decoded at runtime.
        val builder = StringBuilder()
        builder.append(LabelDecoder.decode("", (LabelSeed.value() xor 0x119).toShort())).append(type)
        builder.append(FieldDecoder.decode("", (RecordSeed.value() xor 0x6f55).toShort(), (RecordSeed.value() xor 0x48ea).toShort())).append(types)
        val flagSeed = (TextSeed.value() xor 0x20f2).toShort().toInt()
        val flagLabel = run {
            val source = ""
            val codes = IntArray(source.length)
            val cursor = StringCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder2.decode(ch)
                // The position XOR the seed is added to each character value.
                codes[index] = decoder.fromValue((index xor flagSeed) + decoder.toValue(ch))
                index++
            }
            String(codes, 0, index)
        }
        builder.append(flagLabel).append(flag)
                .append(NameDecoder.decode("", (HashConstants.getHash() xor 0x4596).toShort())).append(position)
        val closingSeed = (SuffixSeed.value() xor 0x2746).toShort().toInt()
        val closing = run {
            val source = "\t"
            val codes = IntArray(source.length)
            val cursor = StringCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder2.decode(ch)
                // The seed plus the position is added to each character value of the one-character
                // source.
                codes[index] = decoder.fromValue(closingSeed + index + decoder.toValue(ch))
                index++
            }
            String(codes, 0, index)
        }
        return builder.append(closing).toString()
    }
}
