/*
 * Moves the two arguments of the data-consents destination, an index and an enabled flag, between
 * this data class and either a Bundle or a SavedStateHandle. Each of the four conversions computes
 * its two keys at call time from seed values mixed with fixed constants, then reads or writes
 * under those keys. Readers fall back to the constructor defaults when a key is absent, so a value
 * written by one side is read back only if both sides compute the same key.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties have defaults, so a destination opened without arguments gets
 * DefaultValues.defaultIndex and enabled true.
 */
data class DataConsentsNavArgs(
    val index: Int = DefaultValues.defaultIndex,
    val enabled: Boolean = true,
) : NavArgs {
    // Argument keys are kept encoded and decoded at the point of use.
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DataConsentsNavArgs {
            // The class loader is set before any read, so the bundle's values are unparcelled with
            // this class's loader.
            bundle.classLoader = DataConsentsNavArgs::class.java.classLoader
            // For index to survive a Bundle round trip, this key must be the same string that
            // toBundle writes under.
            val formatId = KeyDecoder.decode(
                "",
                (KeySource.next() xor 0x3204).toShort(),
                (KeySource.next() xor 0x46cf).toShort(),
            )
            // An absent key yields the same default as the constructor rather than an error.
            val resolvedResId = if (bundle.containsKey(formatId)) {
                bundle.getInt(formatId)
            } else {
                DefaultValues.defaultIndex
            }
            val boolKey = FlagKeyDecoder.decode("", (SeedHolder.seedKey() xor 0x1dee).toShort())
            // An absent flag key means enabled, which matches the property default.
            val flag = if (bundle.containsKey(boolKey)) {
                bundle.getBoolean(boolKey)
            } else {
                true
            }
            return DataConsentsNavArgs(resolvedResId, flag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DataConsentsNavArgs {
            val secret = (SeedProvider.nextValue() xor 0x5eaa).toShort()
            val rev = (SeedProvider.nextValue() xor 0x2873).toShort()
            // Each key code point is the input value plus ((2*secret + idx*rev) xor a KEYS entry
            // picked by idx modulo its size). For example, secret 3, rev 2, idx 1 and entry 5 give
            // (6+2) xor 5 = 13 added to the input.
            val formatId = IntArray("".length).let { data ->
                var idx = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = FieldCodec.of(codePoint)
                    data[idx] = codec.encode(
                        (((secret + secret) + (idx * rev)) xor ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()) +
                            codec.decode(codePoint)
                    )
                    idx++
                }
                String(data, 0, idx)
            }
            val resolvedResId = if (savedStateHandle.contains(formatId)) {
                val result = savedStateHandle.get<Int>(formatId)
                // A key that is present but maps to null throws IllegalArgumentException instead
                // of falling back to the default.
                requireNotNull(result) {
                    MessageDecoder.decodeMessage(
                        "",
                        (SeedProvider.nextValue() xor 0x5d2c).toShort(),
                        (SeedProvider.nextValue() xor 0x49b7).toShort(),
                    )
                }
                result
            } else {
                DefaultValues.defaultIndex
            }
            val boolShift = (SecureSeed.nextSecureInt() xor 0x5fe4).toShort()
            // Each key character is lowered by boolShift plus its position, so with a shift of 4,
            // value 100 at position 2 becomes 94.
            val boolKey = IntArray("".length).let { data ->
                var idx = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = FieldCodec.of(codePoint)
                    data[idx] = codec.encode(codec.decode(codePoint) - (boolShift + idx))
                    idx++
                }
                String(data, 0, idx)
            }
            val flag = if (savedStateHandle.contains(boolKey)) {
                val result = savedStateHandle.get<Boolean>(boolKey)
                // As with the index, a stored null throws rather than defaulting to true.
                requireNotNull(result) {
                    StatusBannerUi.decodeMessage(
                        "",
                        (SecureSeed.nextSecureInt() xor 0x6ca5).toShort(),
                        (SecureSeed.nextSecureInt() xor 0x125).toShort(),
                    )
                }
                result
            } else {
                true
            }
            return DataConsentsNavArgs(resolvedResId, flag)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        val indexShift = (SeedHolder.seedKey() xor 0x74f).toShort()
        val indexOffset = (SeedHolder.seedKey() xor 0x4304).toShort()
        val formatId = IntArray("".length).let { data ->
            var idx = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val adjustedIdx = decoded - (indexShift + idx)
                var disc = adjustedIdx
                var aux = indexOffset.toInt()
                // This loop adds indexOffset without using +: xor gives the carry-free sum and
                // (and shl 1) gives the carries, repeated until no carry is left. For example, 5+3
                // steps through 6/2, 4/4, 0/8 and 8/0, which yields 8.
                while (aux != 0) {
                    val partial = disc xor aux
                    aux = (disc and aux) shl 1
                    disc = partial
                }
                data[idx] = codec.encode(disc)
                idx++
            }
            String(data, 0, idx)
        }
        bundle.putInt(formatId, this.index)
        // Only the low 16 bits of each xor result survive toShort.
        val flagShift = (SeedRandom.nextInt() xor 0xfffff399.toInt()).toShort()
        val flagOffset = (SeedRandom.nextInt() xor 0xffffd69d.toInt()).toShort()
        val boolKey = IntArray("".length).let { data ->
            var idx = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.of(codePoint)
                // Each character becomes its value plus flagShift and its position, minus
                // flagOffset.
                data[idx] = codec.encode(flagShift + idx + codec.decode(codePoint) - flagOffset)
                idx++
            }
            String(data, 0, idx)
        }
        bundle.putBoolean(boolKey, this.enabled)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        // Here the index key comes from EventScreens.decodeName rather than from a per-character
        // loop.
        savedStateHandle.set(
            EventScreens.decodeName("", (SaltSource.value() xor 0x3d12).toShort()),
            this.index,
        )
        val flagShift = (SeedHolder.seedKey() xor 0x6493).toShort()
        val boolKey = IntArray("".length).let { data ->
            var idx = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.of(codePoint)
                // Each character is lowered by three times flagShift plus its position, so with
                // flagShift 2, value 50 at position 1 becomes 43.
                data[idx] = codec.encode(codec.decode(codePoint) - (flagShift + flagShift + flagShift + idx))
                idx++
            }
            String(data, 0, idx)
        }
        savedStateHandle.set(
            boolKey,
            this.enabled,
        )
        return savedStateHandle
    }
}
