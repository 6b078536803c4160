/*
 * Builds an InsulinEventArgs from a Bundle, computing every entry key at runtime before looking it
 * up. Some keys come from decryptString helpers, others from inline loops that shift each code
 * point by a seed-derived offset. The preset entry is required, and both its absence and a null
 * value throw. The other four entries fall back to defaults when missing:
 * TabDefaults.INITIAL_INDEX, true, false and false.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import java.io.Serializable

@MarkerAnnotation
object InsulinEventArgsFactory {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: Bundle): InsulinEventArgs {
        // Set before any read so the preset object can be unmarshalled with this app's classes.
        bundle.classLoader = InsulinEventArgs::class.java.classLoader
        val presetKey = StringVault.decryptString("", (SeedRandom.nextInt() xor 0x7ccc).toShort())
        val preset = if (bundle.containsKey(presetKey)) {
            // Only a Parcelable or Serializable InsulinEventData may be read with get; any other
            // type throws UnsupportedOperationException naming the class.
            if (Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java) ||
                Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)
            ) {
                // A key that is present but mapped to null also throws IllegalArgumentException.
                bundle.get(presetKey) as InsulinEventData?
                    ?: throw IllegalArgumentException(ComposeHelpers.decryptString("", (SeededRandom2.nextSecureInt() xor 0x5dee).toShort()))
            } else {
                throw UnsupportedOperationException(InsulinEventData::class.java.name + EventScreens2.decryptString("", (SeedProviderB.getSeed() xor 0x67f4).toShort(), (SeedProviderB.getSeed() xor 0x6313).toShort()))
            }
        } else {
            throw IllegalArgumentException(StatusBannerUi.decryptString("", (SeedRandom.nextInt() xor 0x1356).toShort(), (SeedRandom.nextInt() xor 0x466f).toShort()))
        }

        // Bundle keys are stored encoded and rebuilt code point by code point
        val tabSeed = (SeededRandom2.nextSecureInt() xor 0x346f).toShort()
        val tabKeyPoints = IntArray("".length)
        val tabKeySource = CodePointIterator("")
        var tabKeyLength = 0
        while (tabKeySource.hasMore()) {
            val point = tabKeySource.nextCodePoint()
            val codec = CharCodec.forCodePoint(point)
            val mask = CipherKeys.TABLE[tabKeyLength % CipherKeys.TABLE.size].toInt()
            // The shift is (2 × seed + index) xor a mask taken cyclically from CipherKeys.TABLE;
            // with a four-entry table, index 5 uses TABLE[1].
            tabKeyPoints[tabKeyLength] = codec.encode(codec.decode(point) + ((tabSeed + tabSeed + tabKeyLength) xor mask))
            tabKeyLength++
        }
        // Only the first tabKeyLength slots of the array form the key.
        val tabKey = java.lang.String(tabKeyPoints, 0, tabKeyLength).toString()
        val tabIndex = if (bundle.containsKey(tabKey)) bundle.getInt(tabKey) else TabDefaults.INITIAL_INDEX

        val localSeed = (SeedRandom.nextInt() xor 0x2df0).toShort()
        val localKeyPoints = IntArray("".length)
        val localKeySource = CodePointIterator("")
        var localKeyLength = 0
        while (localKeySource.hasMore()) {
            val point = localKeySource.nextCodePoint()
            val codec = CharCodec.forCodePoint(point)
            val mask = CipherKeys.TABLE[localKeyLength % CipherKeys.TABLE.size].toInt()
            // This key subtracts mask xor (seed + index) instead of adding, so its offset differs
            // from the tab key's loop.
            localKeyPoints[localKeyLength] = codec.encode(codec.decode(point) - (mask xor (localSeed + localKeyLength)))
            localKeyLength++
        }
        val localKey = java.lang.String(localKeyPoints, 0, localKeyLength).toString()
        // A missing entry means the user is treated as local.
        val isLocalUser = if (bundle.containsKey(localKey)) bundle.getBoolean(localKey) else true

        val dialogKey = StringTable.decryptString("", (KeySeed.get() xor 0x265b).toShort(), (KeySeed.get() xor 0x38c5).toShort())
        val openPresetDialog = if (bundle.containsKey(dialogKey)) bundle.getBoolean(dialogKey) else false

        val extraSeed = (SeededRandom2.nextSecureInt() xor 0x4df4).toShort()
        val extraStep = (SeededRandom2.nextSecureInt() xor 0x6502).toShort()
        val extraKeyPoints = IntArray("".length)
        val extraKeySource = CodePointIterator("")
        var extraKeyLength = 0
        while (extraKeySource.hasMore()) {
            val point = extraKeySource.nextCodePoint()
            val codec = CharCodec.forCodePoint(point)
            // This offset uses no table: (index × extraStep) xor extraSeed.
            extraKeyPoints[extraKeyLength] = codec.encode(codec.decode(point) + ((extraKeyLength * extraStep) xor extraSeed.toInt()))
            extraKeyLength++
        }
        val extraKey = java.lang.String(extraKeyPoints, 0, extraKeyLength).toString()
        val extraFlag = if (bundle.containsKey(extraKey)) bundle.getBoolean(extraKey) else false

        // Arguments are passed positionally, so their order must match InsulinEventArgs's
        // constructor.
        return InsulinEventArgs(preset, tabIndex, isLocalUser, openPresetDialog, extraFlag)
    }
}
