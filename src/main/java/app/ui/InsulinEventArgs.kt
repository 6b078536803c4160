/*
 * Holds an InsulinEventData plus a position and three flags as navigation arguments, and converts
 * them to and from a Bundle or a SavedStateHandle. Every key and error message is rebuilt at run
 * time, either by an inline loop over code points or by a decode call, with seeds XORed with fixed
 * constants. The two writers store the data object as Parcelable or Serializable, depending on
 * which interface the InsulinEventData class implements, then store the int and the booleans.
 * fromBundle copies a bundle's entries into a SavedStateHandle and hands off to
 * fromSavedStateHandle, so both read paths share one set of rules: the data entry is required, and
 * the others fall back to defaults when absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import java.io.Serializable

/**
 * Navigation arguments wrapping an [InsulinEventData].
 *
 * Argument keys and messages are stored encoded and decoded each time they are used.
 */
@ClassMarker
data class InsulinEventArgs(
    val data: InsulinEventData,
    val position: Int = ResourceIds97.DEFAULT_POSITION,
    val isCorrection: Boolean = true,
    val isSkipped: Boolean = false,
    val isConfirmed: Boolean = false
) : NavArgs {

    /**
     * Builds a new Bundle. The data key is decoded once up front because both storage branches
     * need it, while the other keys are decoded inline as each value is put.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // The check is made by reflection on the class, not on the instance, so every call takes
        // the same branch.
        val parcelable = Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java)
        val dataKey = run {
            // XOR is applied before the truncation to Short, so only the low 16 bits survive, and
            // they are sign-extended when used as Int later; 0x8000 becomes -32768.
            val base = (SeedStore.value() xor 0xd6e).toShort()
            val step = (SeedStore.value() xor 0xa8a).toShort()
            // The array is sized from the source length, and count tracks how many entries the
            // loop actually fills.
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each value is shifted by (count * step) xor base and mapped back through the
                // codec chosen for that code point; with step 3 and base 5, index 2 gets (6 xor 5)
                // = 3 added.
                codePoints[count] = codec.fromValue(((count * step) xor base.toInt()) + codec.toValue(codePoint))
                count++
            }
            // Only the first count entries become the string, so unused slots are dropped.
            String(codePoints, 0, count)
        }
        // Parcelable is tried first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (parcelable) {
            putParcelable(dataKey, data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
            putSerializable(dataKey, data as Serializable)
        } else {
            // Reached only when the class implements neither interface; the message is the class
            // name followed by a decoded suffix.
            throw UnsupportedOperationException(
                InsulinEventData::class.java.name + run {
                    val base = (SeedTable.value() xor 0x2d5a).inv().toShort()
                    val step = (SeedTable.value() xor 0x249).inv().toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // This loop subtracts the shift instead of adding it.
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) xor base.toInt()))
                        count++
                    }
                    String(codePoints, 0, count)
                }
            )
        }
        // The position key is decoded from two seeds derived from the same source.
        putInt(
            LiteralVault.decode("", (SeedVault.value() xor 0x1f32).toShort(), (SeedVault.value() xor 0x6458).toShort()),
            position
        )
        val correctionKey = run {
            val base = (SeedTable.value() xor 0x664d).inv().toShort()
            val step = (SeedTable.value() xor 0xffff8d10.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Here the shift is linear in the index, base + count - step, so each later
                // character moves one further than the one before.
                codePoints[count] = codec.fromValue(base + count + codec.toValue(codePoint) - step)
                count++
            }
            String(codePoints, 0, count)
        }
        // The three flags are stored as plain booleans, and the reader falls back to defaults when
        // any of their keys is missing.
        putBoolean(correctionKey, isCorrection)
        putBoolean(LiteralStore.decode("", (SaltSource.value() xor 0x5ea9).toShort()), isSkipped)
        putBoolean(LiteralTable.decode("", (SaltStore.value() xor 0x794f).toShort()), isConfirmed)
    }

    /**
     * Mirrors toBundle but writes with set into a new SavedStateHandle, using separately written
     * decode steps for each key.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Uses the same class-level check as toBundle, so a given class takes the same branch
        // here.
        val parcelable = Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java)
        val dataKey = run {
            val base = (SaltSource.value() xor 0x65d).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is base xor index, added to each value; with base 6, index 3 gets 6
                // xor 3 = 5.
                codePoints[count] = codec.fromValue((base.toInt() xor count) + codec.toValue(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
        // Same order as toBundle: Parcelable first, then Serializable, otherwise an exception.
        if (parcelable) {
            set(dataKey, data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
            set(dataKey, data as Serializable)
        } else {
            throw UnsupportedOperationException(
                InsulinEventData::class.java.name + TextVault.decode("", (SeedSource.value() xor 0x7a00).toShort())
            )
        }
        set(LabelVault.decode("", (SeedVault.value() xor 0x2fd).toShort()), position)
        val correctionKey = run {
            val base = (SaltStore.value() xor 0x1c9e).toShort()
            val offset = (SaltStore.value() xor 0x6711).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts base plus index and then offset from each value, so the shift grows by
                // one per character.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) - offset)
                count++
            }
            String(codePoints, 0, count)
        }
        set(correctionKey, isCorrection)
        set(LabelStore.decode("", (SeedStore.value() xor 0x43bb).toShort()), isSkipped)
        set(
            LabelTable.decode(
                "",
                (SeedTable.value() xor 0xffff9802.toInt()).toShort(),
                (SeedTable.value() xor 0xffff99ad.toInt()).toShort()
            ),
            isConfirmed
        )
    }

    /**
     * Joins decoded labels with each property value in declaration order and ends with a decoded
     * closing piece, replacing the data-class toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(run {
            val base = (SeedSource.value() xor 0x3fee).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // shifts is indexed modulo its size, so the text may be longer than the table;
                // with four entries, index 5 uses entry 1.
                val shift = ShiftTable.shifts[count % ShiftTable.shifts.size]
                // Each value is reduced by the table entry XORed with base plus index.
                codePoints[count] = codec.fromValue(value - (shift.toInt() xor (base + count)))
                count++
            }
            String(codePoints, 0, count)
        }).append(data)
        builder.append(
            KeyVault.decode("", (SeedStore.value() xor 0x5555).toShort(), (SeedStore.value() xor 0x70cd).toShort())
        ).append(position)
        builder.append(run {
            val base = (SeedTable.value() xor 0x41cf).inv().toShort()
            val step = (SeedTable.value() xor 0x7a79).inv().toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Same additive (count * step) xor base pattern as the data key in toBundle, with
                // different seeds.
                codePoints[count] = codec.fromValue(((count * step) xor base.toInt()) + codec.toValue(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }).append(isCorrection)
        builder.append(run {
            val base = (SeedVault.value() xor 0x13dd).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The plainest variant: each value drops by base plus its index.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base + count))
                count++
            }
            String(codePoints, 0, count)
        }).append(isSkipped)
        builder.append(run {
            val base = (SeedStore.value() xor 0x626d).toShort()
            val step = (SeedStore.value() xor 0xa6).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val shift = ShiftTable.shifts[count % ShiftTable.shifts.size]
                // Like the first label, but the XOR operand grows by step per character instead of
                // by one.
                codePoints[count] = codec.fromValue(value - (shift.toInt() xor (count * step + base)))
                count++
            }
            String(codePoints, 0, count)
        }).append(isConfirmed)
        // The closing piece is appended last, after isConfirmed.
        return builder.append(
            LiteralVault.decode("", (SaltSource.value() xor 0x43fd).toShort(), (SaltSource.value() xor 0x3ea2).toShort())
        ).toString()
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InsulinEventArgs {
            // The class loader is set before any value is read, so parcelled values of application
            // classes can be unmarshalled.
            bundle.setClassLoader(InsulinEventArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val values = bundle.keySet().associateWith { key -> bundle.get(key) }
            // Delegating keeps a single set of presence and default rules for both sources.
            return fromSavedStateHandle(SavedStateHandle(values))
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): InsulinEventArgs {
            // The data entry is the only required one, and a missing key fails at once.
            val dataKey = LiteralTable.decode("", (SaltStore.value() xor 0x4aa1).toShort())
            if (!handle.contains(dataKey)) {
                throw IllegalArgumentException(
                    KeyVault.decode("", (SaltTable.value() xor 0x5425).toShort(), (SaltTable.value() xor 0x8ea).toShort())
                )
            }
            // The type check comes after the key check, so a missing key is reported first even
            // when the class implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java) &&
                !Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
                throw UnsupportedOperationException(
                    InsulinEventData::class.java.name + run {
                        val base = (SaltSource.value() xor 0x7731).toShort()
                        val step = (SaltSource.value() xor 0x348c).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointIterator("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base.toInt() xor (count * step)))
                            count++
                        }
                        String(codePoints, 0, count)
                    }
                )
            }
            // A key that is present but mapped to null is rejected as well, with a message
            // separate from the missing-key case.
            val data: InsulinEventData = handle.get<InsulinEventData>(dataKey) ?: throw IllegalArgumentException(run {
                val base = (SaltStore.value() xor 0xcb8).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val shift = ShiftTable.shifts[count % ShiftTable.shifts.size]
                    codePoints[count] = codec.fromValue(value - ((base + count) xor shift.toInt()))
                    count++
                }
                String(codePoints, 0, count)
            })
            val positionKey = KeyText.decode("", (SeedSource.value() xor 0x7592).toShort())
            // A missing key falls back to the constructor default, but a key present with null is
            // an error, not a default.
            val position: Int = if (handle.contains(positionKey)) {
                handle.get<Int>(positionKey)
                    ?: throw IllegalArgumentException(MessageText.decode("", (SeedSource.value() xor 0x2833).toShort()))
            } else {
                ResourceIds97.DEFAULT_POSITION
            }
            val correctionKey = TextStore.decode("", (SaltStore.value() xor 0x383).toShort())
            // isCorrection defaults to true here, as it does in the constructor.
            val isCorrection: Boolean = if (handle.contains(correctionKey)) {
                handle.get<Boolean>(correctionKey) ?: throw IllegalArgumentException(run {
                    val base = (SeedSource.value() xor 0x3ddc).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base.toInt() xor count))
                        count++
                    }
                    String(codePoints, 0, count)
                })
            } else {
                true
            }
            // The key is rebuilt by subtracting base plus index and then offset.
            val skippedKey = run {
                val base = (SaltStore.value() xor 0x447c).toShort()
                val offset = (SaltStore.value() xor 0x696b).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) - offset)
                    count++
                }
                String(codePoints, 0, count)
            }
            // A missing key gives false, the constructor default; a null value throws.
            val isSkipped: Boolean = if (handle.contains(skippedKey)) {
                handle.get<Boolean>(skippedKey) ?: throw IllegalArgumentException(run {
                    val base = (SaltTable.value() xor 0x4fcb).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        // base is added twice, along with the index.
                        codePoints[count] = codec.fromValue(base + base + count + value)
                        count++
                    }
                    String(codePoints, 0, count)
                })
            } else {
                false
            }
            val confirmedKey = run {
                val base = (SaltVault.value() xor 0x396f).toShort()
                val offset = (SaltVault.value() xor 0x5629).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Adds base, offset and the index, so each character moves one further than
                    // the last.
                    codePoints[count] = codec.fromValue(base + count + value + offset)
                    count++
                }
                String(codePoints, 0, count)
            }
            // Same presence rules as isSkipped; a missing key also gives false.
            val isConfirmed: Boolean = if (handle.contains(confirmedKey)) {
                handle.get<Boolean>(confirmedKey) ?: throw IllegalArgumentException(run {
                    val base = (SeedVault.value() xor 0x4723).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val shift = ShiftTable.shifts[count % ShiftTable.shifts.size]
                        // The shift is twice base plus the index, XORed with the cycled table
                        // entry.
                        codePoints[count] = codec.fromValue(((base + base + count) xor shift.toInt()) + value)
                        count++
                    }
                    String(codePoints, 0, count)
                })
            } else {
                false
            }
            // Arguments are passed positionally in constructor order.
            return InsulinEventArgs(data, position, isCorrection, isSkipped, isConfirmed)
        }
    }
}
