/*
 * Builds an AlertSettingsArgs4 from a Bundle by reading four optional arguments: a boolean, an
 * int, an AlertTypes value and an AlertProfileType value. Each bundle key is computed at run time
 * just before it is looked up, so keys and values are read in a fixed order. An absent key falls
 * back to a default. A present key holding null for either enum-like type raises
 * IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@MarkerAnnotation
class AlertArgs4 {

    /** Create an instance of AlertSettingsArgs4 from a bundle produced by it's arguments. */
    fun fromBundle(bundle: Bundle): AlertSettingsArgs4 {
        // The Bundle's class loader is set before any read so that the Parcelable or Serializable
        // AlertTypes and AlertProfileType values can be unmarshalled by bundle.get further down.
        bundle.classLoader = AlertSettingsArgs4::class.java.classLoader
        // Argument keys and messages are stored encoded and are decoded code point by code point.
        val alertString = run {
            val base = (MaskSource.value() xor 0x5a43).toShort().toInt()
            val seed = MaskSource.value()
            val step = (seed xor 0x76c8).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toInt(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                // Each output code point is the source value plus the key-table entry (cycled by
                // index) XOR'd with twice base plus index times step. The result is converted back
                // through the same codec.
                decoded[index] = codec.fromInt((tableKey xor (base + base + index * step)) + value)
                index++
            }
            String(decoded, 0, index)
        }
        // A missing key defaults to true. For example, an empty bundle yields true, and a bundle
        // holding false yields false.
        val viewingAllAlerts =
            if (bundle.containsKey(alertString)) bundle.getBoolean(alertString) else true
        val levelKey = run {
            val seed = OffsetSource.value()
            val base = (seed xor 0x5e88).toShort().toInt()
            val stepSeed = OffsetSource.value()
            val step = (stepSeed xor 0x7cd4).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // This key uses a simpler shift: index times step XOR'd with base, added to the
                // source value, with no key table.
                decoded[index] = codec.fromInt((index * step xor base) + codec.toInt(codePoint))
                index++
            }
            String(decoded, 0, index)
        }
        // A missing key falls back to ResourceIds97.defaultLevel rather than to 0.
        val alertLevelTime =
            if (bundle.containsKey(levelKey)) bundle.getInt(levelKey) else ResourceIds97.defaultLevel
        val typesKey = run {
            val seed = SeedSource.value()
            val base = (seed xor 0x66e6).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromInt(codec.toInt(codePoint) - (base + index))
                index++
            }
            String(decoded, 0, index)
        }
        // The presence check is kept separately because it decides between the FallingFast default
        // and a read that must not yield null.
        val hasAlertTypesToShow = bundle.containsKey(typesKey)
        val toShowFqn = run {
            val seed = ShiftSource.value()
            val base = (seed xor 0x6272).toShort().toInt()
            val step = (ShiftSource.value() xor 0x77b7).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toInt(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                decoded[index] = codec.fromInt(value - ((index * step + base) xor tableKey))
                index++
            }
            String(decoded, 0, index)
        }
        val alertTypesToShow: AlertTypes =
            if (hasAlertTypesToShow) {
                // This check tests the AlertTypes class itself, not the stored value. It throws
                // UnsupportedOperationException only if that class implements neither Parcelable
                // nor Serializable. The message appends toShowFqn to the class name.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    throw UnsupportedOperationException("${AlertTypes::class.java.name}$toShowFqn")
                }
                (bundle.get(typesKey) as AlertTypes?) ?: run {
                    val first = (SaltSource.value() xor 0x9c7).toShort()
                    val seed = SaltSource.value()
                    throw IllegalArgumentException(TextDecoder.decode("", first, (seed xor 0x463f).toShort()))
                }
            } else {
                AlertTypes.FallingFast
            }
        val profileKey = run {
            val first = (OffsetSource.value() xor 0x443).toShort()
            val seed = OffsetSource.value()
            // The profile key is produced by LabelDecoder from two shorts, each derived from a
            // fresh OffsetSource value.
            LabelDecoder.decode("", first, (seed xor 0x46c3).toShort())
        }
        val alertProfileType: AlertProfileType =
            if (bundle.containsKey(profileKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // The same toShowFqn suffix decoded for AlertTypes is reused here for the
                    // AlertProfileType message.
                    throw UnsupportedOperationException("${AlertProfileType::class.java.name}$toShowFqn")
                }
                (bundle.get(profileKey) as AlertProfileType?) ?: run {
                    val seed = ShiftSource.value()
                    val base = (seed xor 0x48ae).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        decoded[index] = codec.fromInt(codec.toInt(codePoint) - (base + base + index))
                        index++
                    }
                    // Only the filled prefix of the decoded array, up to index, becomes the
                    // exception message.
                    throw IllegalArgumentException(String(decoded, 0, index))
                }
            } else {
                AlertProfileType.PRIMARY
            }
        // The arguments are passed by position, so their order must match the AlertSettingsArgs4
        // constructor.
        return AlertSettingsArgs4(
            viewingAllAlerts,
            alertLevelTime,
            alertTypesToShow,
            alertProfileType
        )
    }
}
