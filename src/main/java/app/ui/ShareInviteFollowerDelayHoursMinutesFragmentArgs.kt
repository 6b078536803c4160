/*
 * Converts four navigation arguments (hours, minutes, a delay-setting type and an alert profile
 * type) to and from a Bundle or a SavedStateHandle. The write methods toBundle and
 * toSavedStateHandle put each value under a key built at run time. fromBundle and
 * fromSavedStateHandle rebuild keys to read the values back, so each reader must produce the same
 * key text its writer used. Each object-typed value is stored as Parcelable or Serializable,
 * chosen by a runtime class check. A missing key, a null object value or a type that is neither
 * kind ends in an exception rather than a partial result.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel
import java.io.Serializable

// Argument keys and error messages are stored encoded and decoded where they are used.
data class ShareInviteFollowerDelayHoursMinutesFragmentArgs(
    val hours: Int,
    val minutes: Int,
    val type: ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType,
    val alertProfileType: AlertProfileType
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The hours and minutes keys are built with the same
     * expressions fromBundle uses, and so are the type and alert-profile keys. If one side's
     * expression changes, the other must change with it or fromBundle will report missing keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This decoder call and its two seed arguments match fromBundle's hours key exactly; the
        // pairing is what lets a round trip find the value.
        result.putInt(StringDecoder.decode("", (BaseSeed.value() xor 0x27cd).toShort(), (BaseSeed.value() xor 0x7190).toShort()), this.hours)
        // The minutes key uses the same decoder and seed as fromBundle's minutesKey lookup.
        result.putInt(TextDecoder.decode("", (HighSeed.value() xor 0xd8d9).toShort()), this.minutes)
        // The suffix is built before either type check runs, so it is computed even when no
        // exception is thrown. For each position, the mapped value is reduced by ((index * step +
        // seed) xor a table entry), and the table is indexed modulo its size. With a four-entry
        // table, index 5 uses entry 1.
        val unsupportedSuffix = run {
            val seed = (DispatchSeed.value() xor 0x4bd).toShort().toInt()
            val step = (DispatchSeed.value() xor 0x4274).toShort().toInt()
            // The array has one slot per input character. length counts the filled slots, and
            // String(codes, 0, length) keeps only those, so unused trailing slots are ignored.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                // A mapper is picked for every code point separately. The shift is applied to the
                // mapper's value form and converted back through the same mapper, not applied to
                // the raw code point.
                val mapper = CharMapper.forCodePoint(code)
                val value = mapper.toValue(code)
                val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                codes[length] = mapper.toCodePoint(value - ((length * step + seed) xor mask))
                length++
            }
            String(codes, 0, length)
        }
        // Same derivation as the typeKey in fromBundle. The subtracted offset is seed + seed +
        // index, so index 0 loses 2·seed and index 4 loses 2·seed + 4.
        val typeKey = run {
            val seed = (OffsetSeed.value() xor 0x5a2).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.forCodePoint(code)
                codes[length] = mapper.toCodePoint(mapper.toValue(code) - (seed + seed + length))
                length++
            }
            String(codes, 0, length)
        }
        // The check runs on the declared class, not on the instance. Parcelable is tested first,
        // so a class implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
            result.putParcelable(typeKey, this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
            result.putSerializable(typeKey, this.type as Serializable)
        } else {
            // When neither interface applies, the method throws before returning. The Bundle built
            // so far is local and is discarded.
            throw UnsupportedOperationException(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java.name + unsupportedSuffix)
        }
        // This key expression is repeated unchanged in fromBundle's alertProfileTypeKey.
        val alertProfileTypeKey = KeyDecoder.decode("", (MixSeed.value() xor 0x1fb8).toShort())
        // Same Parcelable-before-Serializable order as for type. The alert profile type and the
        // delay type share one suffix for their error text.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(alertProfileTypeKey, this.alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(alertProfileTypeKey, this.alertProfileType as Serializable)
        } else {
            throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
        }
        return result
    }

    /**
     * Stores the same four values in a fresh SavedStateHandle through set, which accepts the
     * Parcelable or Serializable casts below. Its key expressions differ in form from those in
     * fromSavedStateHandle. Any edit must keep each pair yielding equal key text.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The offset is (index * step) xor seed, so at index 0 it reduces to seed alone. Later
        // positions mix in multiples of step.
        val hoursKey = run {
            val seed = (MaskSeed.value() xor 0x5175).toShort().toInt()
            val step = (MaskSeed.value() xor 0x66e5).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.forCodePoint(code)
                codes[length] = mapper.toCodePoint(mapper.toValue(code) - ((length * step) xor seed))
                length++
            }
            String(codes, 0, length)
        }
        result.set(hoursKey, this.hours)
        // The minutes key comes from a decoder call. The hours key above is computed inline.
        result.set(LabelDecoder.decode("", (DispatchSeed.value() xor 0x6692).toShort()), this.minutes)
        // Unlike the key loops that subtract, this one adds seed three times plus the index to
        // each mapped value. At index 2 that is 3·seed + 2.
        val unsupportedSuffix = run {
            val seed = (MixSeed.value() xor 0x3792).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.forCodePoint(code)
                codes[length] = mapper.toCodePoint(mapper.toValue(code) + seed + seed + seed + length)
                length++
            }
            String(codes, 0, length)
        }
        val typeKey = NameDecoder.decode("", (HighSeed.value() xor 0x60df.inv()).toShort(), (HighSeed.value() xor 0xd07a).toShort())
        // set is given the value cast to whichever interface the declared class implements. A
        // class implementing neither falls through to the exception.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
            result.set(typeKey, this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
            result.set(typeKey, this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java.name + unsupportedSuffix)
        }
        // The offset 2·seed + index is added rather than subtracted here.
        val alertProfileTypeKey = run {
            val seed = (DispatchSeed.value() xor 0x7a9f).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.forCodePoint(code)
                codes[length] = mapper.toCodePoint(seed + seed + length + mapper.toValue(code))
                length++
            }
            String(codes, 0, length)
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(alertProfileTypeKey, this.alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(alertProfileTypeKey, this.alertProfileType as Serializable)
        } else {
            throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareInviteFollowerDelayHoursMinutesFragmentArgs {
            // Declared nullable outside the checks so that the null test below can reject an
            // explicitly stored null before the constructor is reached.
            var tmpType: ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType? =
                null
            // Sets the Bundle's class loader to this class's loader before any get call, so
            // Parcelable or Serializable values of app classes can be unmarshalled.
            bundle.setClassLoader(ShareInviteFollowerDelayHoursMinutesFragmentArgs::class.java.classLoader)
            val hoursKey = StringDecoder.decode("", (BaseSeed.value() xor 0x27cd).toShort(), (BaseSeed.value() xor 0x7190).toShort())
            // Keys are checked in a fixed order: hours, minutes, type, then alert profile type.
            // The first one missing decides which IllegalArgumentException message is thrown.
            if (bundle.containsKey(hoursKey)) {
                // getInt returns 0 when the key maps to a non-int value, so a wrongly typed hours
                // entry reads as 0 rather than failing.
                val _arg_hours: Int = bundle.getInt(hoursKey)
                val minutesKey = TextDecoder.decode("", (HighSeed.value() xor 0xd8d9).toShort())
                if (bundle.containsKey(minutesKey)) {
                    val _arg_minutes: Int = bundle.getInt(minutesKey)
                    // Must match the typeKey computed in toBundle, which uses the identical seed
                    // and offset expression.
                    val typeKey = run {
                        val seed = (OffsetSeed.value() xor 0x5a2).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val mapper = CharMapper.forCodePoint(code)
                            codes[length] = mapper.toCodePoint(mapper.toValue(code) - (seed + seed + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    if (bundle.containsKey(typeKey)) {
                        // The suffix is shared by both UnsupportedOperationException throws below,
                        // for the delay type and for the alert profile type.
                        val unsupportedSuffix = LabelDecoder.decode("", (KeySeed.value() xor 0x906).toShort())
                        // Either interface is accepted on read. bundle.get returns whatever object
                        // was stored, regardless of which put method wrote it.
                        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java) || Serializable::class.java.isAssignableFrom(
                                ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
                            // The cast allows null, but a stored value of another class raises
                            // ClassCastException here instead of IllegalArgumentException.
                            tmpType =
                                bundle.get(typeKey) as
                                    ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType?
                            if (tmpType == null) {
                                // A key that is present but holds null is rejected with its own
                                // message, separate from the missing-key case.
                                throw IllegalArgumentException(NameDecoder.decode("", (DispatchSeed.value() xor 0x104).toShort(), (DispatchSeed.value() xor 0x2bdb).toShort()))
                            } else {
                                var tmpAlertProfileType: AlertProfileType? = null
                                val alertProfileTypeKey = KeyDecoder.decode("", (MixSeed.value() xor 0x1fb8).toShort())
                                // Only reached once hours, minutes and a non-null type have been
                                // read.
                                if (bundle.containsKey(alertProfileTypeKey)) {
                                    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                                        tmpAlertProfileType =
                                            bundle.get(alertProfileTypeKey) as
                                                AlertProfileType?
                                        if (tmpAlertProfileType == null) {
                                            // The message for a null alert profile type adds seed
                                            // + index to each mapped value, so index 0 shifts by
                                            // seed and index 3 by seed + 3.
                                            val message = run {
                                                val seed = (KeySeed.value() xor 0x1339).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val cursor = StringCursor("")
                                                var length = 0
                                                while (cursor.hasNext()) {
                                                    val code = cursor.next()
                                                    val mapper = CharMapper.forCodePoint(code)
                                                    codes[length] = mapper.toCodePoint(seed + length + mapper.toValue(code))
                                                    length++
                                                }
                                                String(codes, 0, length)
                                            }
                                            throw IllegalArgumentException(message)
                                        } else {
                                            // This is the only successful exit. It requires all
                                            // four keys present, and both object values non-null
                                            // and of the expected classes.
                                            return ShareInviteFollowerDelayHoursMinutesFragmentArgs(_arg_hours,
                                                _arg_minutes, tmpType, tmpAlertProfileType)
                                        }
                                    } else {
                                        // Reached only if AlertProfileType implements neither
                                        // Parcelable nor Serializable.
                                        throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
                                    }
                                } else {
                                    // The message for a missing alert-profile key subtracts seed
                                    // xor index. That offset is not monotonic in the index, unlike
                                    // the additive loops.
                                    val message = run {
                                        val seed = (HighSeed.value() xor 0x940c).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val cursor = StringCursor("")
                                        var length = 0
                                        while (cursor.hasNext()) {
                                            val code = cursor.next()
                                            val mapper = CharMapper.forCodePoint(code)
                                            codes[length] = mapper.toCodePoint(mapper.toValue(code) - (seed xor length))
                                            length++
                                        }
                                        String(codes, 0, length)
                                    }
                                    throw IllegalArgumentException(message)
                                }
                            }
                        } else {
                            throw UnsupportedOperationException(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java.name + unsupportedSuffix)
                        }
                    } else {
                        // The message for a missing type key adds 2·seed + index to each mapped
                        // value.
                        val message = run {
                            val seed = (KeySeed.value() xor 0x47c7).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val mapper = CharMapper.forCodePoint(code)
                                codes[length] = mapper.toCodePoint(seed + seed + length + mapper.toValue(code))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        throw IllegalArgumentException(message)
                    }
                } else {
                    // The message for a missing minutes key adds (table entry xor (2·seed +
                    // index)) to each value. The table entry is picked by index modulo table size.
                    val message = run {
                        val seed = (KeySeed.value() xor 0x2e25).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val mapper = CharMapper.forCodePoint(code)
                            val value = mapper.toValue(code)
                            val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                            codes[length] = mapper.toCodePoint((mask xor (seed + seed + length)) + value)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    throw IllegalArgumentException(message)
                }
            } else {
                // The message for a missing hours key multiplies the index by step before adding
                // 2·seed, then xors that with the table entry and adds the result.
                val message = run {
                    val seed = (HighSeed.value() xor 0x446a.inv()).toShort().toInt()
                    val step = (HighSeed.value() xor 0x50fa.inv()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CharMapper.forCodePoint(code)
                        val value = mapper.toValue(code)
                        val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                        codes[length] = mapper.toCodePoint(((seed + seed + length * step) xor mask) + value)
                        length++
                    }
                    String(codes, 0, length)
                }
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Reads the same four values as fromBundle, in the same nested order with the same failure
         * cases. It takes them from a SavedStateHandle, so no class loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareInviteFollowerDelayHoursMinutesFragmentArgs {
            var tmpType: ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType? =
                null
            // Subtracts 2·seed + index per position. This must yield the same text as the hoursKey
            // that toSavedStateHandle stores, which comes from a different expression.
            val hoursKey = run {
                val seed = (KeySeed.value() xor 0x3964).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = CharMapper.forCodePoint(code)
                    codes[length] = mapper.toCodePoint(mapper.toValue(code) - (seed + seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // contains is checked before get. That way an absent key and a key holding null
            // produce different messages: the else branch below versus the elvis throw.
            if (savedStateHandle.contains(hoursKey)) {
                // get<Int> is an unchecked generic read. null, whether stored or absent, triggers
                // the elvis throw, and a value of another type is not rejected at this point.
                val _arg_hours = savedStateHandle.get<Int>(hoursKey)
                    ?: throw IllegalArgumentException(MessageDecoder.decode("", (MaskSeed.value() xor 0x4a93).toShort()))
                val minutesKey = KeyDecoder.decode("", (OffsetSeed.value() xor 0x544f).toShort())
                if (savedStateHandle.contains(minutesKey)) {
                    val _arg_minutes = savedStateHandle.get<Int>(minutesKey)
                        ?: throw IllegalArgumentException(WordDecoder.decode("", (HighSeed.value() xor 0xb21a).toShort(), (HighSeed.value() xor 0x87b9).toShort()))
                    // The type key comes from a decoder call here, whereas toSavedStateHandle
                    // passes a different decoder and seeds for the same argument.
                    val typeKey = TokenDecoder.decode("", (MaskSeed.value() xor 0xa5).toShort(), (MaskSeed.value() xor 0x4b7).toShort())
                    if (savedStateHandle.contains(typeKey)) {
                        // Same decoder and seed as the suffix in fromBundle, so both read paths
                        // report unsupported types with the same text.
                        val unsupportedSuffix = LabelDecoder.decode("", (KeySeed.value() xor 0x906).toShort())
                        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java) || Serializable::class.java.isAssignableFrom(
                                ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java)) {
                            // Like the Int reads, this generic get does not verify the stored
                            // class.
                            tmpType =
                                savedStateHandle.get<ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType>(typeKey)
                            if (tmpType == null) {
                                // Same message expression as fromBundle uses for a null type
                                // value.
                                throw IllegalArgumentException(NameDecoder.decode("", (DispatchSeed.value() xor 0x104).toShort(), (DispatchSeed.value() xor 0x2bdb).toShort()))
                            } else {
                                var tmpAlertProfileType: AlertProfileType? = null
                                // This key comes from a different decoder than the one fromBundle
                                // uses for the same argument. It must still equal the key
                                // toSavedStateHandle writes.
                                val alertProfileTypeKey = ValueDecoder.decode("", (OffsetSeed.value() xor 0x656a).toShort())
                                if (savedStateHandle.contains(alertProfileTypeKey)) {
                                    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                                        tmpAlertProfileType =
                                            savedStateHandle.get<AlertProfileType>(alertProfileTypeKey)
                                        if (tmpAlertProfileType == null) {
                                            // Identical derivation to fromBundle's
                                            // null-alert-profile message.
                                            val message = run {
                                                val seed = (KeySeed.value() xor 0x1339).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val cursor = StringCursor("")
                                                var length = 0
                                                while (cursor.hasNext()) {
                                                    val code = cursor.next()
                                                    val mapper = CharMapper.forCodePoint(code)
                                                    codes[length] = mapper.toCodePoint(seed + length + mapper.toValue(code))
                                                    length++
                                                }
                                                String(codes, 0, length)
                                            }
                                            throw IllegalArgumentException(message)
                                        } else {
                                            // Only successful exit, under the same four conditions
                                            // as fromBundle's return.
                                            return ShareInviteFollowerDelayHoursMinutesFragmentArgs(_arg_hours,
                                                _arg_minutes, tmpType, tmpAlertProfileType)
                                        }
                                    } else {
                                        throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
                                    }
                                } else {
                                    // Same missing-alert-profile-key message expression as the
                                    // Bundle path.
                                    val message = run {
                                        val seed = (HighSeed.value() xor 0x940c).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val cursor = StringCursor("")
                                        var length = 0
                                        while (cursor.hasNext()) {
                                            val code = cursor.next()
                                            val mapper = CharMapper.forCodePoint(code)
                                            codes[length] = mapper.toCodePoint(mapper.toValue(code) - (seed xor length))
                                            length++
                                        }
                                        String(codes, 0, length)
                                    }
                                    throw IllegalArgumentException(message)
                                }
                            }
                        } else {
                            throw UnsupportedOperationException(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType::class.java.name + unsupportedSuffix)
                        }
                    } else {
                        // Same missing-type-key message expression as the Bundle path.
                        val message = run {
                            val seed = (KeySeed.value() xor 0x47c7).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val mapper = CharMapper.forCodePoint(code)
                                codes[length] = mapper.toCodePoint(seed + seed + length + mapper.toValue(code))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        throw IllegalArgumentException(message)
                    }
                } else {
                    // Same missing-minutes-key message expression as the Bundle path.
                    val message = run {
                        val seed = (KeySeed.value() xor 0x2e25).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val mapper = CharMapper.forCodePoint(code)
                            val value = mapper.toValue(code)
                            val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                            codes[length] = mapper.toCodePoint((mask xor (seed + seed + length)) + value)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    throw IllegalArgumentException(message)
                }
            } else {
                // Same missing-hours-key message expression as the Bundle path, using both seed
                // and step.
                val message = run {
                    val seed = (HighSeed.value() xor 0x446a.inv()).toShort().toInt()
                    val step = (HighSeed.value() xor 0x50fa.inv()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CharMapper.forCodePoint(code)
                        val value = mapper.toValue(code)
                        val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                        codes[length] = mapper.toCodePoint(((seed + seed + length * step) xor mask) + value)
                        length++
                    }
                    String(codes, 0, length)
                }
                throw IllegalArgumentException(message)
            }
        }
    }
}
