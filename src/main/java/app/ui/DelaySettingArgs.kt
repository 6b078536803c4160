/*
 * Reads the arguments for ShareInviteFollowerDelayHoursMinutesFragmentArgs out of a Bundle and
 * returns them as one object. fromBundle reads four entries in a fixed order: a minutes Int, an
 * hours Int, a delay setting type and an alert profile type. Each key name is built by a
 * code-point loop just before it is looked up. A missing key, or a null value for either of the
 * two typed entries, ends in an IllegalArgumentException, so the method returns only when all four
 * are present. Before either typed entry is read, its class is checked to be Parcelable or
 * Serializable, and an UnsupportedOperationException is thrown otherwise.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel
import java.io.Serializable

/**
 * Holds no state, so each fromBundle call reads the given bundle afresh and no instance affects
 * the result.
 */
class DelaySettingArgs {
    // Argument keys and error messages are decoded at runtime
    fun fromBundle(bundle: Bundle): ShareInviteFollowerDelayHoursMinutesFragmentArgs {
        // Sets the bundle's class loader to the one that loaded the args class, so the Parcelable
        // or Serializable values read later can be resolved when the bundle is unmarshalled.
        bundle.classLoader = ShareInviteFollowerDelayHoursMinutesFragmentArgs::class.java.classLoader
        // keyBase1 and keyStep1 are cut to 16 bits with toShort and then sign-extended back to
        // Int, so each lies in -32768..32767.
        val keyBase1 = (MersenneTwister.nextInt() xor 0x3288).toShort().toInt()
        val keyStep1 = (MersenneTwister.nextInt() xor 0x1430).toShort().toInt()
        // The array is sized by the source's char count, which is never less than its code-point
        // count, so the loop cannot overrun it.
        val chars1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var length1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point is shifted down by (index * keyStep1) xor keyBase1 within its
            // mapper's value space; at index 0 the shift is just keyBase1, and at index 2 it is (2
            // * keyStep1) xor keyBase1.
            chars1[length1] = mapper.fromValue(mapper.toValue(codePoint) - ((length1 * keyStep1) xor keyBase1))
            length1++
        }
        // Only the first length1 slots were filled, and String(IntArray, offset, count) turns them
        // back into text as code points.
        val propName1 = String(chars1, 0, length1)
        val delayMinutes: Int
        // containsKey is checked first because getInt returns 0 for a missing key instead of
        // failing.
        if (bundle.containsKey(propName1)) {
            delayMinutes = bundle.getInt(propName1)
        } else {
            throw IllegalArgumentException(StringDecoder15.decryptString("", (MersenneTwister.nextInt() xor 0x75ff).toShort(), (MersenneTwister.nextInt() xor 0xd7b).toShort()))
        }
        val keyBase2 = (PcgRandom.getSeedInt() xor 0x7d73).toShort().toInt()
        val chars2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var length2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Unlike the first loop, this shift is added rather than subtracted, and it depends
            // only on keyBase2 xor index.
            chars2[length2] = mapper.fromValue((keyBase2 xor length2) + mapper.toValue(codePoint))
            length2++
        }
        val propName2 = String(chars2, 0, length2)
        val delayHours: Int
        // A missing hours key skips all remaining lookups and goes straight to the exception in
        // the else branch.
        if (bundle.containsKey(propName2)) {
            delayHours = bundle.getInt(propName2)
            val keyBase3 = (SeedRandom.nextInt() xor -0x3eb5).toShort().toInt()
            val chars3 = IntArray("".length)
            val reader3 = CodePointReader("")
            var length3 = 0
            while (reader3.hasNext()) {
                val codePoint = reader3.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The shift is three times keyBase3 plus the index; at index 1 that is 3 *
                // keyBase3 + 1.
                chars3[length3] = mapper.fromValue(mapper.toValue(codePoint) + (keyBase3 + keyBase3 + keyBase3 + length3))
                length3++
            }
            val propName3 = String(chars3, 0, length3)
            if (!bundle.containsKey(propName3)) {
                throw IllegalArgumentException(KeyedStringDecoder.decrypt("", (PcgRandom.getSeedInt() xor 0x528d).toShort()))
            }
            // This class check runs before the value is read, so an unsupported type fails with
            // UnsupportedOperationException rather than a bad cast.
            val isParcelable = Parcelable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)
            // Built once here and appended to the class name in both UnsupportedOperationException
            // messages.
            val notSupportedSuffix = StringDecoder10.decryptString("", (MersenneTwister.nextInt() xor 0x2f7b).toShort())
            if (!isParcelable) {
                if (!Serializable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
                    throw UnsupportedOperationException(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java.name + notSupportedSuffix)
                }
            }
            // Casting to a nullable type lets a stored null reach the check below, while a value
            // of another type raises ClassCastException.
            val delaySettingType = bundle.get(propName3) as ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType?
            if (delaySettingType != null) {
                val keyBase4 = (PcgRandom.getSeedInt() xor 0x2307).toShort().toInt()
                val chars4 = IntArray("".length)
                val reader4 = CodePointReader("")
                var length4 = 0
                while (reader4.hasNext()) {
                    val codePoint = reader4.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    chars4[length4] = mapper.fromValue(mapper.toValue(codePoint) - (length4 xor keyBase4))
                    length4++
                }
                val propName4 = String(chars4, 0, length4)
                if (!bundle.containsKey(propName4)) {
                    throw IllegalArgumentException(OffsetStringDecoder.decrypt("", (PcgRandom.getSeedInt() xor 0x5535).toShort()))
                }
                // Applies the same Parcelable-or-Serializable check to AlertProfileType before its
                // value is read.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                        throw UnsupportedOperationException(AlertProfileType::class.java.name + notSupportedSuffix)
                    }
                }
                val alertProfileType = bundle.get(propName4) as AlertProfileType?
                if (alertProfileType != null) {
                    // This is the only successful exit, and it passes the values in the order they
                    // were read: minutes, hours, setting type, alert profile.
                    return ShareInviteFollowerDelayHoursMinutesFragmentArgs(delayMinutes, delayHours, delaySettingType, alertProfileType)
                }
                // Reached when the alert profile key exists but holds null.
                val messageBase = (PcgRandom.getSeedInt() xor 0x1bcd).toShort().toInt()
                val messageOffset = (PcgRandom.getSeedInt() xor 0x548).toShort().toInt()
                val messageChars = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each code point is shifted down by messageBase + index + messageOffset.
                    messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageBase + messageLength) - messageOffset)
                    messageLength++
                }
                throw IllegalArgumentException(String(messageChars, 0, messageLength))
            }
            // Reached when the delay setting type key exists but holds null.
            val messageBase = (SeedRandom.nextInt() xor -0x85c).toShort().toInt()
            val messageOffset = (SeedRandom.nextInt() xor -0x1cc3).toShort().toInt()
            val messageChars = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                messageChars[messageLength] = mapper.fromValue(messageBase + messageLength + mapper.toValue(codePoint) + messageOffset)
                messageLength++
            }
            throw IllegalArgumentException(String(messageChars, 0, messageLength))
        } else {
            // Reached when the hours key is missing.
            val messageKey = (SeedRandom.nextInt() xor -0x561a).toShort().toInt()
            val messageChars = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The shift combines an entry of KeyTable.offsets, chosen cyclically by index
                // modulo the table size, with messageKey + index by xor.
                messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.offsets[messageLength % KeyTable.offsets.size] xor (messageKey + messageLength)))
                messageLength++
            }
            throw IllegalArgumentException(String(messageChars, 0, messageLength))
        }
    }
}
