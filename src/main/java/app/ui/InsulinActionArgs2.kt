/*
 * Rebuilds an InsulinActionArgs from a Bundle by reading five values, each under a key built at
 * runtime from an encoded source, a seed and a per-character decoder. Every key is optional: a
 * missing flag gives true, missing units give DefaultValues.UNITS, a missing note gives null, a
 * missing action type gives UNKNOWN, and a missing correction flag gives false. The action type is
 * stricter: its class must be Parcelable or Serializable, and a present but null value is
 * rejected. Error messages for these two cases are built with the same decoding loops.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

class InsulinActionArgs2 {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InsulinActionArgs {
            // The class loader is set before any read, so that object values such as the action
            // type are unmarshalled with this class's loader.
            bundle.classLoader = InsulinActionArgs::class.java.classLoader

            // Bundle keys and messages are stored encoded and decoded here
            val flagsSeed = (CharSeedProvider.seed() xor 0x2c1d).toShort()
            // The array is sized to the source length because each code point fills at most one
            // slot, and String(codes, 0, flagsIndex) keeps only the filled slots.
            val flagsCodes = IntArray("".length)
            val flagsCursor = StringCursor("")
            var flagsIndex = 0
            while (flagsCursor.hasNext()) {
                val codePoint = flagsCursor.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val offset = decoder.offsetOf(codePoint)
                // Adding the position makes repeated characters decode differently; for example,
                // with seed 10, offset 3 and position 2, the value passed to transform is 15.
                flagsCodes[flagsIndex] = decoder.transform(flagsSeed + flagsIndex + offset)
                flagsIndex++
            }
            val flagsKey = String(flagsCodes, 0, flagsIndex)
            // A stored value is used only if the key is present, otherwise the flag defaults to
            // true.
            val flagIsType = if (bundle.containsKey(flagsKey)) {
                bundle.getBoolean(flagsKey)
            } else {
                true
            }

            val amountKey = KeyDecoder.decode(
                "",
                (CharSeedProvider.seed() xor 0x4002).toShort()
            )
            val amount = if (bundle.containsKey(amountKey)) {
                bundle.getInt(amountKey)
            } else {
                DefaultValues.UNITS
            }

            val noteKey = DualKeyDecoder.decode(
                "",
                (SeedProvider5.nextInt() xor 0x4a4b).toShort(),
                (SeedProvider5.nextInt() xor 0x3caf).toShort()
            )
            // The note stays nullable whether the key is missing or a null string was stored.
            val note = if (bundle.containsKey(noteKey)) {
                bundle.getString(noteKey)
            } else {
                null
            }

            val typeKey = TextDecoder.decode(
                "",
                (SeedProvider.nextInt() xor 0x5cdc).toShort()
            )
            val typeValue: InsulinActionType
            if (bundle.containsKey(typeKey)) {
                // The class check runs before the value is read, so a type a Bundle cannot hold as
                // an object fails with UnsupportedOperationException instead of a failed cast.
                if (!Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)
                ) {
                    val baseName = InsulinActionType::class.java.name

                    val firstSeed = (SeedSource.nextInt() xor 0xffffbb67.toInt()).toShort()
                    // Unlike the first seed, the second one is bit-inverted after the XOR, and
                    // both are added into every character.
                    val secondSeed = (SeedSource.nextInt() xor 0x41eb).inv().toShort()

                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0

                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder2.forCodePoint(codePoint)
                        val offset = decoder.offsetOf(codePoint)

                        codes[index] = decoder.transform(firstSeed + index + offset + secondSeed)
                        index++
                    }

                    val suffix = String(codes, 0, index)
                    // The message starts with the fully qualified class name, followed by the
                    // decoded suffix.
                    val fullMsg = baseName + suffix
                    throw UnsupportedOperationException(fullMsg)
                }

                // A key present with a null value throws IllegalArgumentException, while a
                // non-null value of another type throws ClassCastException from the cast.
                typeValue = bundle.get(typeKey) as InsulinActionType?
                    ?: run {
                        val seed = (SeedProvider.nextInt() xor 0x5af9).toShort()

                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0

                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder2.forCodePoint(codePoint)
                            val offset = decoder.offsetOf(codePoint)

                            val table = KeyTable2.keys
                            // The key table is reused cyclically; for example, with four entries,
                            // position 5 uses entry 1.
                            val keyIndex = index % table.size
                            val keyVal = table[keyIndex].toInt()

                            // The seed is counted twice and the position once, then XORed with the
                            // table entry, and the decoder offset is added last.
                            val mixed = seed + seed + index
                            val xor = keyVal xor mixed
                            val add = xor + offset

                            codes[index] = decoder.transform(add)
                            index++
                        }

                        val hint = String(codes, 0, index)
                        throw IllegalArgumentException(hint)
                    }
            } else {
                // An absent key is not an error, so the type becomes UNKNOWN.
                typeValue = InsulinActionType.UNKNOWN
            }

            val correctionSeed = (SeedSource.nextInt() xor 0x6b33).inv().toShort()
            val correctionCodes = IntArray("".length)
            val correctionCursor = StringCursor("")
            var correctionIndex = 0
            while (correctionCursor.hasNext()) {
                val codePoint = correctionCursor.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val offset = decoder.offsetOf(codePoint)
                val table = KeyTable2.keys
                val keyVal = table[correctionIndex % table.size].toInt()
                correctionCodes[correctionIndex] =
                    decoder.transform(offset - (keyVal xor (correctionSeed + correctionIndex)))
                correctionIndex++
            }
            val isCorrectionKey = String(correctionCodes, 0, correctionIndex)
            // The correction flag defaults to false when its key is absent.
            val isCorrect = if (bundle.containsKey(isCorrectionKey)) {
                bundle.getBoolean(isCorrectionKey)
            } else {
                false
            }

            // The correction flag is passed as enabled and the first flag as flag.
            return InsulinActionArgs(
                flag = flagIsType,
                units = amount,
                note = note,
                actionType = typeValue,
                enabled = isCorrect
            )
        }
    }
}
