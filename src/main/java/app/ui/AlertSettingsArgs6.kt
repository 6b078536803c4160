/*
 * Builds a SoundSettingFragmentArgs from a Bundle by reading four values, each under a key string
 * computed at runtime, and using a default when a key is absent. fromBundle sets the bundle's
 * class loader first. It then reads the enabled flag, the level, the sound setting type and the
 * alert profile type in that order, and passes them to the constructor. The two enum-typed values
 * are read only when their class is Parcelable or Serializable. A key that is present but holds
 * null throws IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

class AlertSettingsArgs6 {

    @MarkerAnnotation
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingFragmentArgs {
            // Set before any read so Parcelable values in the bundle are unmarshalled with the
            // class loader of the args class; without it, reading an app-defined type can fail
            // with ClassNotFoundException.
            bundle.classLoader = SoundSettingFragmentArgs::class.java.classLoader
            // Declared without values; Kotlin's definite-assignment check requires each one to be
            // set exactly once on every branch below.
            val enabled: Boolean
            val soundSettingType: SoundSettingViewModel.SoundSettingType
            val level: Int
            val hasEnabled: Boolean
            // Bundle keys and messages are kept encoded and decoded here
            val hasEnabledKey = run {
                // The key is built one character at a time. Each code point becomes an index
                // through its GlyphMapper, the index is shifted by a KeyTable entry XORed with
                // twice the seed plus the position, and the result is mapped back. The entry
                // cycles: with a four-entry table, position 5 uses VALUES[1].
                val seed = (HashConstants.getHash() xor 0x1899).toShort()
                // Each char yields at most one code point, so the array cannot overflow; length is
                // both the write position and the position term in the mask.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val index = mapper.toIndex(codePoint)
                    val mask = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt() xor (seed + seed + length)
                    codes[length] = mapper.fromIndex(mask + index)
                    length++
                }
                String(codes, 0, length)
            }
            // An absent key makes enabled default to true; hasEnabled is set only on the present
            // branch.
            if (bundle.containsKey(hasEnabledKey)) {
                hasEnabled = bundle.getBoolean(hasEnabledKey)
                enabled = hasEnabled
            } else {
                enabled = true
            }
            val hasLevelKey = run {
                // Same table scheme as the enabled key but subtracting: the entry is XORed with
                // the seed plus the position, and that amount is taken off the index.
                val seed = (SeedHolder.seedKey() xor 0x6afa).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val index = mapper.toIndex(codePoint)
                    val mask = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                    codes[length] = mapper.fromIndex(index - (mask xor (seed + length)))
                    length++
                }
                String(codes, 0, length)
            }
            if (bundle.containsKey(hasLevelKey)) {
                level = bundle.getInt(hasLevelKey)
            } else {
                // An absent level falls back to ResourceIds97.defaultLevel.
                level = ResourceIds97.defaultLevel
            }
            // Decoded with two seeds; this one key serves both the presence check and the read of
            // the sound type.
            val hasSoundTypeKey = StringDecoder.decode(
                "",
                (RuntimeKey.value() xor 8459).toShort(),
                (RuntimeKey.value() xor 23546).toShort()
            )
            val hasSoundType = bundle.containsKey(hasSoundTypeKey)
            // Uses a base and a per-position step instead of the table, so position 2 is shifted
            // by (2 * step) xor base. This string appears only in the
            // UnsupportedOperationException messages below.
            val soundSettingTypeKey = run {
                val base = (PcgRandom.getSeedInt() xor 29245).toShort()
                val step = (PcgRandom.getSeedInt() xor 15795).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val index = mapper.toIndex(codePoint)
                    val mask = (length * step) xor base.toInt()
                    codes[length] = mapper.fromIndex(mask + index)
                    length++
                }
                String(codes, 0, length)
            }
            if (hasSoundType) {
                // Both checks test the declared class, not the stored value, so the outcome is
                // fixed by the type. A type that is neither Parcelable nor Serializable throws
                // even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
                ) {
                    // The cast is nullable, so a stored null reaches the explicit check instead of
                    // failing in the cast; a value of another type still throws
                    // ClassCastException.
                    val storedType = bundle.get(hasSoundTypeKey) as SoundSettingViewModel.SoundSettingType?
                    if (storedType == null) {
                        throw IllegalArgumentException(
                            run {
                                // The message subtracts the seed plus the position from each
                                // index, so position 0 shifts by the seed alone.
                                val seed = (PcgRandom.getSeedInt() xor 0x1537).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val mapper = GlyphMapper.forCodePoint(codePoint)
                                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                        )
                    }
                    soundSettingType = storedType
                } else {
                    throw UnsupportedOperationException(
                        SoundSettingViewModel.SoundSettingType::class.java.name + soundSettingTypeKey
                    )
                }
            } else {
                // A missing key defaults to SIGNAL_LOSS.
                soundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
            }
            // This copy, not the original, is what the constructor receives.
            val soundSettingType2 = soundSettingType
            // Combines both schemes: the table entry is XORed with position * step + base, then
            // subtracted from the index. At position 1 the offset is step + base.
            val hasAlertProfileTypeKey = run {
                val base = (SeedHolder.seedKey() xor 0x2da9).toShort()
                val step = (SeedHolder.seedKey() xor 0x4d3e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val index = mapper.toIndex(codePoint)
                    val mask = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                    val offset = length * step + base
                    codes[length] = mapper.fromIndex(index - (mask xor offset))
                    length++
                }
                String(codes, 0, length)
            }
            // Resolved as one expression: an absent key gives PRIMARY, a present non-null value is
            // returned as is, and a present null throws.
            val alertProfileType: AlertProfileType =
                if (bundle.containsKey(hasAlertProfileTypeKey)) {
                    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                    ) {
                        val alertProfileType2 = bundle.get(hasAlertProfileTypeKey) as AlertProfileType?
                        if (alertProfileType2 == null) {
                            val alertProfileTypeKey = run {
                                // The message shift per position is base + position - shift, taken
                                // off each index.
                                val base = (SeedHolder.seedKey() xor 8725).toShort()
                                val shift = (SeedHolder.seedKey() xor 18147).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val mapper = GlyphMapper.forCodePoint(codePoint)
                                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + length) + shift)
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            throw IllegalArgumentException(alertProfileTypeKey)
                        }
                        alertProfileType2
                    } else {
                        throw UnsupportedOperationException(
                            AlertProfileType::class.java.name + soundSettingTypeKey
                        )
                    }
                } else {
                    AlertProfileType.PRIMARY
                }
            // The constructor takes level before the sound type, unlike the order in which they
            // were read.
            return SoundSettingFragmentArgs(enabled, level, soundSettingType2, alertProfileType)
        }
    }
}
