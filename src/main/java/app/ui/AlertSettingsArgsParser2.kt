/*
 * Builds AlertDelayArgs from a Bundle that must hold both an alert profile type and a delay
 * setting type. Each bundle key and error message is decoded at run time, using per-position
 * offsets derived from seed values. A missing key or a null value raises IllegalArgumentException.
 * If a target type is neither Parcelable nor Serializable, the code raises
 * UnsupportedOperationException, with the class name followed by a shared suffix.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

object AlertSettingsArgsParser2 {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertDelayArgs {
        // The class loader is set before any get, so Parcelable values are unparceled with a class
        // loader that can resolve AlertDelayArgs and its field types.
        bundle.classLoader = AlertDelayArgs::class.java.classLoader
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so an XOR result of
        // 0x8000 becomes -32768 before it feeds the offsets.
        val alertProfileTypeSeed = (LookupSeed.seed() xor 0x7869).toShort().toInt()
        val alertProfileTypeKey = decode("") { index -> -(index xor alertProfileTypeSeed) }
        if (bundle.containsKey(alertProfileTypeKey)) {
            // This suffix is decoded once up front because both unsupported-type branches below
            // append it to a class name.
            val notSupportedSuffix = StringDecoder.decode("", (NoticeSeed.seed() xor 0x27b0.inv()).toShort(), (NoticeSeed.seed() xor 0xffffd499.toInt()).toShort())
            val alertProfileTypeParcelable = bundle.get(alertProfileTypeKey)
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                // A key that is present but mapped to null fails here. A value of some other type
                // makes the cast throw ClassCastException instead.
                val alertProfileType = alertProfileTypeParcelable as AlertProfileType? ?: throw IllegalArgumentException(MessageDecoder.decode("", (ErrorSeed.seed() xor 0x4a3e).toShort()))
                val delaySettingTypeSeed = (PairSeed.seed() xor 0x32b3).toShort().toInt()
                // The offset starts at twice the seed and grows by one per position: index 0 adds
                // 2*seed, and index 3 adds 2*seed+3.
                val delaySettingTypeKey = decode("") { index -> delaySettingTypeSeed + delaySettingTypeSeed + index }
                if (bundle.containsKey(delaySettingTypeKey)) {
                    val delaySettingTypeParcelable = bundle.get(delaySettingTypeKey)
                    if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java) || Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                        return AlertDelayArgs(
                            alertProfileType = alertProfileType, 
                            delaySettingType = delaySettingTypeParcelable as DelaySettingType? ?: run {
                                val firstSeed = (NoticeSeed.seed() xor 0xffff8a93.toInt()).toShort().toInt()
                                val secondSeed = (NoticeSeed.seed() xor 0xffffb1bc.toInt()).toShort().toInt()
                                throw IllegalArgumentException(decode("") { index -> firstSeed + index + secondSeed })
                            }
                        )
                    } else {
                        throw UnsupportedOperationException(DelaySettingType::class.java.name.toString() + notSupportedSuffix)
                    }
                } else {
                    val missingSeed = (ErrorSeed.seed() xor 0xdb9).toShort().toInt()
                    // The table is indexed modulo its size, so a message longer than the table
                    // reuses its entries from the start.
                    throw IllegalArgumentException(decode("") { index -> (missingSeed + missingSeed + index) xor SeedTable.values[index % SeedTable.values.size].toInt() })
                }
            } else {
                throw UnsupportedOperationException(AlertProfileType::class.java.name.toString() + notSupportedSuffix)
            }
        } else {
            throw IllegalArgumentException(TextDecoder.decode("", (CoreSeed.seed() xor 0x192c).toShort(), (CoreSeed.seed() xor 0x1b2c).toShort()))
        }
    }

    // Decodes an encoded string; the offset for each position is added to the decoded code of that character
    private inline fun decode(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never smaller than the code point count.
        // Only the first length slots are filled and passed to String.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[length] = codec.write(codec.read(codePoint) + offset(length))
            length++
        }
        return String(codes, 0, length)
    }
}
