/*
 * Turns alert type names and alert settings names into cloud alert constants, and gives typed
 * wrappers over a numeric dispatcher. dispatchAlert takes the remainder of its selector, handles
 * selectors 14, 15 and 16 itself and passes any other selector to dispatchFallback. For each
 * handled selector it switches on the hash code of the input's name, builds a comparison string
 * from a literal using arithmetic keyed on each position, and returns the matching constant only
 * when the name equals that string; otherwise it returns null. The public wrappers send a fixed
 * code and their arguments to dispatch and cast whatever comes back. The object holds no fields,
 * so every key is read again from its source object on each call.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudFixedAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import java.util.Date

@Obfuscated
object AlertConvertersKt {

    // Maps a fixed alert type (14), alert settings (15) or a glucose alert type (16) to its
    // cloud alert constant by comparing the name with decoded names; other ids go on to
    // dispatchFallback.
    @JvmStatic
    fun dispatchAlert(i: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative i gives a remainder of zero or
        // less. Such a remainder can never be 14, 15 or 16, so it always goes on to
        // dispatchFallback. The divisor is read fresh from RandomSource on every call.
        val id = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        when (id) {
            // Selector 14 reads a fixed alert type. Each hash branch either returns a
            // CloudFixedAlert or falls through to the null at the end of this case.
            14 -> {
                // Only the first vararg is read. A missing argument throws an index exception, and
                // an argument of any other type fails the cast with ClassCastException.
                val type = args[0] as CloudAlertType.FixedAlertType
                val name = type.name
                // The hash code only picks a branch. Different strings can share a hash, so every
                // branch still checks full equality before it returns. A hash that matches no
                // branch leaves the when and reaches return null.
                when (name.hashCode()) {
                    -2129529775 -> {
                        // toShort keeps the low 16 bits and toInt sign-extends them. For example,
                        // 0x18000 becomes 0x8000 and then -32768, so every key here lies between
                        // -32768 and 32767.
                        val key = (OffsetSource.value() xor 0x52c).toShort().toInt()
                        val seed = OffsetSource.value()
                        // (s or c) and (s.inv() or c.inv()) is s xor c, written out by hand. With
                        // s = 6 and c = 3: 7 and (not 2) gives 5, which is 6 xor 3. So step is the
                        // seed xor 28923, cut to a short.
                        val step = ((seed or 0x70fb) and (seed.inv() or 28923.inv())).toShort().toInt()
                        // A string never has more code points than UTF-16 chars, so an array sized
                        // by the literal's length always has room for one decoded value per code
                        // point.
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            // The codec is picked per code point. The same codec decodes the input
                            // value and encodes the result, so each position uses a matching pair.
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // The key table is used in a cycle by position. With four entries,
                            // index 5 reads slot 1. The pattern repeats for longer literals.
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            // (k and k) + (k or k) is k + k, because k and k and k or k both equal
                            // k. So the running sum starts at twice the key.
                            var sum = (key and key) + (key or key)
                            var addend = index * step
                            // This loop adds addend to sum without using +. The xor adds each bit
                            // without carries, and the shifted and supplies the carries. For 5 +
                            // 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8
                            // with carry 0, which ends at 8.
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // The first part is mask xor sum, written as the same or-and form. It
                            // is added to the decoded value before re-encoding, so position index
                            // gets the offset 2·key + index·step mixed with its table entry.
                            chars[index] = codec.encode(((mask or sum) and (mask.inv() or sum.inv())) + value)
                            // This adds 1 to index using the same carry method. From 3: 2 with
                            // carry 2, then 0 with carry 4, then 4. Because the slot is written
                            // first, index ends equal to the number of code points written.
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        // String(IntArray, offset, count) builds the string from code points, so
                        // only the first index slots are used. The constant is returned only on
                        // exact equality.
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.BluetoothPermissionsDenied
                        }
                    }
                    -2121448916 -> {
                        val seed = SeedProvider.getSeedInt()
                        // (c.inv() and s) or (s.inv() and c) is another form of s xor c. Here it
                        // gives seed xor 8623 as a 16-bit key.
                        val key = ((8623.inv() and seed) or (seed.inv() and 0x21af)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // Unlike the first branch, this one subtracts. It takes mask xor (key
                            // + index) away from the decoded value.
                            chars[index] = codec.encode(value - ((mask or sum) and (mask.inv() or sum.inv())))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.SensorExpiration30Min
                        }
                    }
                    -2012953680 -> {
                        val seed = RandomSource.nextInt3()
                        val key = ((24471.inv() and seed) or (seed.inv() and 0x5f97)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            var value = codec.decode(codePoint)
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            // The sum starts at key + key and then gets index added by the carry
                            // loop below.
                            var sum = key + key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            var mixed = (mask or sum) and (mask.inv() or sum.inv())
                            // The decoded value itself is added into mixed with the carry loop.
                            // That gives (mask xor (2·key + index)) + value.
                            while (value != 0) {
                                val partial = mixed xor value
                                value = (mixed and value) shl 1
                                mixed = partial
                            }
                            chars[index] = codec.encode(mixed)
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.TimeLoss
                        }
                    }
                    -1700158752 -> {
                        val seed = ShiftSource.value()
                        val key = ((16614.inv() and seed) or (seed.inv() and 0x40e6)).toShort().toInt()
                        // ShiftSource is read twice, once for the key and once for the offset, so
                        // the two values come from separate reads.
                        val offset = (ShiftSource.value() xor 0x25e6).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // (a and b) + (a or b) equals a + b: the and counts bits shared by
                            // both, and the or counts every set bit once. For 6 and 3: 2 + 7 = 9.
                            // So the output is key + index + value + offset.
                            chars[index] = codec.encode((sum and value) + (sum or value) + offset)
                            // This branch moves to the next position with a plain increment
                            // instead of the carry loop; the result is the same.
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.TransmitterNotFound
                        }
                    }
                    -1396144208 -> {
                        val seed = MaskSource.value()
                        // The key is the seed xor 12776, written in the or-and form and cut to 16
                        // bits.
                        val key = ((seed or 0x31e8) and (seed.inv() or 12776.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = (key and key) + (key or key)
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // This gives 2·key + index + value. It uses no key table entry and no
                            // separate offset.
                            chars[index] = codec.encode(sum + value)
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.LowTransmitterBattery
                        }
                    }
                    -1313355879 -> {
                        // The key stays a Short here and goes straight to TextDecoder along with a
                        // second short taken from a new seed read.
                        val key = (SeededRandom2.nextSecureInt() xor 0x34f5).toShort()
                        val seed = SeededRandom2.nextSecureInt()
                        // The comparison string comes from TextDecoder.decode instead of an inline
                        // loop, but it is still matched against the name by exact equality.
                        if (name == TextDecoder.decode("", key,
                                ((15178.inv() and seed) or (seed.inv() and 0x3b4a)).toShort())) {
                            return CloudFixedAlert.GracePeriod30MinuteExpiration
                        }
                    }
                    -913672852 -> {
                        val seed = SeededRandom2.nextSecureInt()
                        val key = ((12327.inv() and seed) or (seed.inv() and 0x3027)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // The xor of key and index, written in the or-and form, is subtracted
                            // from each decoded value.
                            chars[index] = codec.encode(codec.decode(codePoint) - ((key or index) and (key.inv() or index.inv())))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.GracePeriodExpired
                        }
                    }
                    -822906503 -> {
                        val key = (MaskSource.value() xor 0x7c34).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            chars[index] = codec.encode(sum + value)
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.WarmUpComplete
                        }
                    }
                    -716669972 -> {
                        val seed = HashConstants.getHash()
                        // LabelDecoder gets one short, the hash seed xor 9829.
                        if (name == LabelDecoder.decode("",
                                ((9829.inv() and seed) or (seed.inv() and 0x2665)).toShort())) {
                            return CloudFixedAlert.GracePeriod2HourExpiration
                        }
                    }
                    -711105937 -> {
                        val seed = HashConstants.getHash()
                        val key = ((12315.inv() and seed) or (seed.inv() and 0x301b)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // mixed is index xor key, and the next line adds it to the value using
                            // the and-plus-or identity.
                            val mixed = (index.inv() and key) or (key.inv() and index)
                            chars[index] = codec.encode((mixed and value) + (mixed or value))
                            // (index and 1) + (index or 1) is index + 1 by the same identity. For
                            // 4: 0 + 5 = 5.
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.TransmitterEolLastSession
                        }
                    }
                    -367320907 -> {
                        val seed = MaskSource.value()
                        val key = ((seed or 0x3e1) and (seed.inv() or 993.inv())).toShort().toInt()
                        val seed2 = MaskSource.value()
                        val step = ((29998.inv() and seed2) or (seed2.inv() and 0x752e)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // index·step is worked out with ordinary Int multiplication, which
                            // wraps on overflow. It is then xored with the key and subtracted from
                            // the value.
                            val product = index * step
                            chars[index] = codec.encode(value - ((key.inv() and product) or (product.inv() and key)))
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.DiskSpaceVeryLow
                        }
                    }
                    -180215904 -> {
                        val seed = ShiftSource.value()
                        if (name == StatusBannerUi.decodeStatus("",
                                ((7545.inv() and seed) or (seed.inv() and 0x1d79)).toShort())) {
                            return CloudFixedAlert.TransmitterAlreadyPaired
                        }
                    }
                    -119849700 -> {
                        // The key is the ShiftSource value xor 0xa7, cut to a short, and given to
                        // SeedProviderB.decodeText.
                        if (name == SeedProviderB.decodeText("", (ShiftSource.value() xor 0xa7).toShort())) {
                            return CloudFixedAlert.LocationServicesOff
                        }
                    }
                    194999607 -> {
                        val seed = SeedRandom.nextInt()
                        val seed2 = SeedRandom.nextInt()
                        // 0xfffff932.toInt() is -1742, so the first short is seed xor -1742. The
                        // second short, from a separate read, is seed2 xor -32430 in the same
                        // form.
                        if (name == NameDecoder.decode("",
                                ((seed or 0xfffff932.toInt()) and (seed.inv() or (-1742).inv())).toShort(),
                                ((seed2 or 0xffff8152.toInt()) and (seed2.inv() or (-32430).inv())).toShort())) {
                            return CloudFixedAlert.TransmitterError
                        }
                    }
                    328518163 -> {
                        val seed = OffsetSource.value()
                        val key = ((seed or 0x99e) and (seed.inv() or 2462.inv())).toShort().toInt()
                        val seed2 = OffsetSource.value()
                        val offset = ((seed2 or 0x3e9a) and (seed2.inv() or 16026.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Subtracts key + index, written as (key and index) + (key or index),
                            // before the offset is added on the next line.
                            val value = codec.decode(codePoint) - ((key and index) + (key or index))
                            // Adds the offset with the and-plus-or identity, so each output is
                            // value - (key + index) + offset.
                            chars[index] = codec.encode((value and offset) + (value or offset))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.SensorExpiration2Hr
                        }
                    }
                    328522007 -> {
                        val seed = OffsetSource.value()
                        val seed2 = OffsetSource.value()
                        // KeyDecoder gets two shorts, each taken from its own OffsetSource read
                        // and xored with a different constant.
                        if (name == KeyDecoder.decode("",
                                ((seed or 0x22ae) and (seed.inv() or 8878.inv())).toShort(),
                                ((seed2 or 0x454f) and (seed2.inv() or 17743.inv())).toShort())) {
                            return CloudFixedAlert.SensorExpiration6Hr
                        }
                    }
                    384567302 -> {
                        val key = (OffsetSource.value() xor 0x304b).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // The position-shifted key, key + index, is subtracted from the
                            // decoded value.
                            chars[index] = codec.encode(value - sum)
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.CalibrationNotUsed
                        }
                    }
                    405724164 -> {
                        val key = (MaskSource.value() xor 0xce6).toShort().toInt()
                        val seed = MaskSource.value()
                        val step = ((19488.inv() and seed) or (seed.inv() and 0x4c20)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // (index·step) xor key is added to the decoded value. The
                            // multiplication uses index before it is increased below.
                            chars[index] = codec.encode(((index * step) xor key) + codec.decode(codePoint))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.PairingTakingTooLong
                        }
                    }
                    545877278 -> {
                        val seed = SeedRandom.nextInt()
                        val seed2 = SeedRandom.nextInt()
                        if (name == TokenDecoder.decode("",
                                ((seed or 0xffff8102.toInt()) and (seed.inv() or (-32510).inv())).toShort(),
                                ((seed2 or 0xffffbcf1.toInt()) and (seed2.inv() or (-17167).inv())).toShort())) {
                            return CloudFixedAlert.TransmitterEol2Weeks
                        }
                    }
                    574506429 -> {
                        val key = (SeededRandom2.nextSecureInt() xor 0x37fb).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // The xor of (key + index) and the table entry is subtracted from the
                            // decoded value.
                            chars[index] = codec.encode(value - ((sum.inv() and mask) or (mask.inv() and sum)))
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.TransmitterEol3Weeks
                        }
                    }
                    911435213 -> {
                        if (name == SymbolDecoder.decode("", (RandomSource.nextInt3() xor 0x5877).toShort())) {
                            return CloudFixedAlert.NoBluetooth
                        }
                    }
                    963465363 -> {
                        val key = (MaskSource.value() xor 0x442).toShort().toInt()
                        val seed = MaskSource.value()
                        val offset = ((14166.inv() and seed) or (seed.inv() and 0x3756)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            var value = codec.decode(codePoint)
                            // The sum starts at key + index, and then the first loop adds the
                            // decoded value.
                            var sum = (key and index) + (key or index)
                            while (value != 0) {
                                val partial = sum xor value
                                value = (sum and value) shl 1
                                sum = partial
                            }
                            var addend = offset
                            // A second carry loop adds the offset, so the result is key + index +
                            // value + offset.
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            chars[index] = codec.encode(sum)
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.CompleteIntro
                        }
                    }
                    970596100 -> {
                        val seed = HashConstants.getHash()
                        if (name == TermDecoder.decode("",
                                ((10440.inv() and seed) or (seed.inv() and 0x28c8)).toShort())) {
                            return CloudFixedAlert.AppTerminated
                        }
                    }
                    1038264619 -> {
                        val key = (ShiftSource.value() xor 0x5001).toShort().toInt()
                        val seed = ShiftSource.value()
                        val offset = ((31586.inv() and seed) or (seed.inv() and 0x7b62)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // key + index and then the offset are subtracted in turn. Both are
                            // 16-bit values widened to Int, so the difference can be negative
                            // before encoding.
                            chars[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.CoarseLocationOff
                        }
                    }
                    1135513608 -> {
                        val seed = HashConstants.getHash()
                        if (name == WordDecoder.decode("",
                                ((seed or 0x54b5) and (seed.inv() or 21685.inv())).toShort())) {
                            return CloudFixedAlert.DiskSpaceCritical
                        }
                    }
                    1195030920 -> {
                        // 0xffffdfde.toInt() is a negative Int; xoring it with the seed and
                        // cutting to a short gives PhraseDecoder its key.
                        if (name == PhraseDecoder.decode("", (SeedRandom.nextInt() xor 0xffffdfde.toInt()).toShort())) {
                            return CloudFixedAlert.DexBasal
                        }
                    }
                    1225322967 -> {
                        if (name == LabelDecoder.decode("", (MaskSource.value() xor 0x22ce).toShort())) {
                            return CloudFixedAlert.SensorFailedDueToRestart
                        }
                    }
                    1350118731 -> {
                        val key = (ShiftSource.value() xor 0x24c5).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // key xor index, in the or-and form, is added to each decoded value.
                            // No table entry is used.
                            chars[index] = codec.encode(((key or index) and (key.inv() or index.inv())) + codec.decode(codePoint))
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.DiskSpaceLow
                        }
                    }
                    1594073515 -> {
                        val key = (RandomSource.nextInt3() xor 0x41d3).toShort().toInt()
                        val seed = RandomSource.nextInt3()
                        val step = ((seed or 0x647a) and (seed.inv() or 25722.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // This is the subtracting partner of the add-by-step pattern: value -
                            // ((index·step) xor key).
                            chars[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor key))
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.SensorExpiration0Min
                        }
                    }
                    1594108053 -> {
                        val seed = OffsetSource.value()
                        if (name == StatusBannerUi.decodeStatus("",
                                ((14024.inv() and seed) or (seed.inv() and 0x36c8)).toShort())) {
                            return CloudFixedAlert.SensorExpiration24Hr
                        }
                    }
                    1992556027 -> {
                        val seed = SeededRandom2.nextSecureInt()
                        val key = ((seed or 0x200) and (seed.inv() or 512.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Subtracts 2·key + index, using the k and k plus k or k doubling
                            // again.
                            chars[index] = codec.encode(codec.decode(codePoint) - ((key and key) + (key or key) + index))
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.SensorUnsupported
                        }
                    }
                    2048975786 -> {
                        val seed = HashConstants.getHash()
                        val seed2 = HashConstants.getHash()
                        if (name == NameDecoder.decode("",
                                ((seed or 0x6327) and (seed.inv() or 25383.inv())).toShort(),
                                ((seed2 or 0x766) and (seed2.inv() or 1894.inv())).toShort())) {
                            return CloudFixedAlert.TransmitterPaired
                        }
                    }
                    2103723639 -> {
                        val key = (OffsetSource.value() xor 0x74a1).toShort().toInt()
                        val offset = (OffsetSource.value() xor 0x3945).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Subtracts key + index and then adds the offset. The two keys come
                            // from separate OffsetSource reads.
                            chars[index] = codec.encode(codec.decode(codePoint) - ((key and index) + (key or index)) + offset)
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.FailedSensor
                        }
                    }
                    2114513152 -> {
                        val seed = ShiftSource.value()
                        val key = ((seed or 0x1103) and (seed.inv() or 4355.inv())).toShort().toInt()
                        val seed2 = ShiftSource.value()
                        val step = ((30056.inv() and seed2) or (seed2.inv() and 0x7568)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            val product = index * step
                            // The table entry is xored with (index·step + key), and that total is
                            // subtracted from the decoded value.
                            chars[index] = codec.encode(value - (mask xor ((product and key) + (product or key))))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudFixedAlert.UnrecoverableDatabase
                        }
                    }
                }
                // Reached when no hash branch matched or when the name failed the equality check
                // in the branch it chose.
                return null
            }
            // Selector 15 reads AlertSettings and maps its name to a CloudGlucoseAlert. It uses
            // the same hash codes and target constants as selector 16.
            15 -> {
                val settings = args[0] as AlertSettings
                val name = settings.name
                // Each hash here also appears under selector 16 with the same constant, so a
                // settings name and a glucose alert type name that pass their checks map to the
                // same cloud alert.
                when (name.hashCode()) {
                    -2009399192 -> {
                        val seed = SeedRandom.nextInt()
                        // 0xFFFF80AF.toInt() is -32593, so the key is seed xor -32593, cut to a
                        // short.
                        if (name == StringDecoder2.decodeKey("", ((seed or 0xFFFF80AF.toInt()) and (seed.inv() or (-32593).inv())).toShort())) {
                            return CloudGlucoseAlert.NoReadings
                        }
                    }
                    -326892704 -> {
                        // getHash is called once for each argument, so the two shorts come from
                        // separate reads xored with 3286 and 2594.
                        if (name == StringDecoder3.decodeValue("", (HashConstants.getHash() xor 3286).toShort(), (HashConstants.getHash() xor 2594).toShort())) {
                            return CloudGlucoseAlert.FixedLow
                        }
                    }
                    76596 -> {
                        val seed = SeedProvider.getSeedInt()
                        if (name == StatusBannerUi.decodeStatus("", ((12812.inv() and seed) or (seed.inv() and 0x320c)).toShort())) {
                            return CloudGlucoseAlert.Low
                        }
                    }
                    2182043 -> {
                        val seed = RandomSource.nextInt3()
                        // This is seed xor 24200 in the or-and form, passed on as a short.
                        if (name == SeedProviderB.decodeText("", ((seed or 24200) and (seed.inv() or 24200.inv())).toShort())) {
                            return CloudGlucoseAlert.Falling
                        }
                    }
                    2249154 -> {
                        val key = (SeedRandom.nextInt() xor 0xffffe0b4.toInt()).toShort().toInt()
                        val seed = SeedRandom.nextInt()
                        // 0x2f89.inv() is -12170, so this is seed xor -12170.
                        val offset = (((-12170).inv() and seed) or (seed.inv() and 0x2f89.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val sum = (key and index) + (key or index)
                            // key + index is added to the value and then the offset is taken away,
                            // which gives value + key + index - offset.
                            chars[index] = codec.encode((sum and value) + (sum or value) - offset)
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.High
                        }
                    }
                    2547433 -> {
                        val key = (HashConstants.getHash() xor 11792).toShort()
                        val seed = HashConstants.getHash()
                        // TypographyComposables.decodeString gets the short key directly, plus
                        // seed xor 32567 from a second getHash read.
                        if (name == TypographyComposables.decodeString("", key, ((32567.inv() and seed) or (seed.inv() and 0x7f37)).toShort())) {
                            return CloudGlucoseAlert.Rising
                        }
                    }
                    662846478 -> {
                        val seed = SeededRandom2.nextSecureInt()
                        // Both shorts for KeyDecoder come from separate SeededRandom2 reads: one
                        // is the seed xor 1370, the other the raw value xor 16659.
                        if (name == KeyDecoder.decode("", ((1370.inv() and seed) or (seed.inv() and 0x55a)).toShort(), (SeededRandom2.nextSecureInt() xor 16659).toShort())) {
                            return CloudGlucoseAlert.UrgentLowSoon
                        }
                    }
                    1036311192 -> {
                        val seed = ShiftSource.value()
                        val key = ((seed or 0x331a) and (seed.inv() or 13082.inv())).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // key + index is subtracted from each decoded value. index here is the
                            // value from before the increment that follows.
                            chars[index] = codec.encode(codec.decode(codePoint) - (key + index))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.OutOfRange
                        }
                    }
                }
                // A settings name that matches no branch, or fails its equality check, gives null.
                return null
            }
            // Selector 16 reads a glucose alert type. A wrong argument type fails the cast just as
            // it does in the other two selectors.
            16 -> {
                val type = args[0] as CloudAlertType.GlucoseAlertType
                val name = type.name
                when (name.hashCode()) {
                    -2009399192 -> {
                        val key = (RandomSource.nextInt3() xor 0xa99).toShort().toInt()
                        val seed = RandomSource.nextInt3()
                        val step = ((4035.inv() and seed) or (seed.inv() and 0xfc3)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // The table entry is xored with 2·key + index·step, and that result is
                            // added to the decoded value.
                            chars[index] = codec.encode((KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor ((key and key) + (key or key) + index * step))
                                    + value)
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.NoReadings
                        }
                    }
                    -326892704 -> {
                        val key = (RandomSource.nextInt3() xor 0xc70).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            chars[index] = codec.encode(codec.decode(codePoint)
                                    - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor ((key and index) + (key or index))))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.FixedLow
                        }
                    }
                    76596 -> {
                        val seed = MaskSource.value()
                        val key = ((27935.inv() and seed) or (seed.inv() and 0x6d1f)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                            var sum = key
                            var addend = key
                            // This loop adds key to itself, giving 2·key. The next loop then adds
                            // index.
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            var indexAddend = index
                            while (indexAddend != 0) {
                                val partial = sum xor indexAddend
                                indexAddend = (sum and indexAddend) shl 1
                                sum = partial
                            }
                            // mask xor (2·key + index) is then added to the value with the
                            // and-plus-or identity.
                            val mixed = (mask or sum) and (mask.inv() or sum.inv())
                            chars[index] = codec.encode((mixed and value) + (mixed or value))
                            index++
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.Low
                        }
                    }
                    2182043 -> {
                        val seed = OffsetSource.value()
                        val seed2 = OffsetSource.value()
                        if (name == EntryDecoder.decode("", ((15197.inv() and seed) or (seed.inv() and 0x3b5d)).toShort(),
                                ((seed2 or 0x3c8e) and (seed2.inv() or 15502.inv())).toShort())) {
                            return CloudGlucoseAlert.Falling
                        }
                    }
                    2249154 -> {
                        val key = (MaskSource.value() xor 0x6898).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = (key and key) + (key or key)
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // The result is 2·key + index + value, the same shape as one of the
                            // fixed alert branches, with its own key.
                            chars[index] = codec.encode((sum and value) + (sum or value))
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.High
                        }
                    }
                    2547433 -> {
                        val seed = HashConstants.getHash()
                        // Each TextDecoder short comes from its own getHash read: seed xor 25978,
                        // and a new value xor 0x10a2.
                        if (name == TextDecoder.decode("",
                                ((seed or 0x657a) and (seed.inv() or 25978.inv())).toShort(),
                                (HashConstants.getHash() xor 0x10a2).toShort())) {
                            return CloudGlucoseAlert.Rising
                        }
                    }
                    662846478 -> {
                        val key = (HashConstants.getHash() xor 0x566f).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // key xor index is subtracted from each value, the same shape as the
                            // grace period branch above, with its own key.
                            chars[index] = codec.encode(codec.decode(codePoint) - ((key or index) and (key.inv() or index.inv())))
                            var carry = 1
                            while (carry != 0) {
                                val partial = index xor carry
                                carry = (index and carry) shl 1
                                index = partial
                            }
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.UrgentLowSoon
                        }
                    }
                    1036311192 -> {
                        val seed = SeededRandom2.nextSecureInt()
                        val key = ((28135.inv() and seed) or (seed.inv() and 0x6de7)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // This gives key + index + value, moving forward with the index + 1
                            // identity.
                            chars[index] = codec.encode((sum and value) + (sum or value))
                            index = (index and 1) + (index or 1)
                        }
                        if (name == String(chars, 0, index)) {
                            return CloudGlucoseAlert.OutOfRange
                        }
                    }
                }
                // An unmatched glucose alert type name gives null; callers must handle the missing
                // result.
                return null
            }
            else -> return dispatchFallback(id, *args)
        }
    }

    /**
     * Converts an alert source by passing it to dispatch with a fixed code. A result that is null
     * or not a ConvertedAlert makes the cast throw.
     */
    @JvmStatic
    fun convert(source: AlertSource): ConvertedAlert {
        return dispatch(1102148, source) as ConvertedAlert
    }

    /**
     * Passes the logger and the entry to dispatch together. Any return value is thrown away, so
     * this call is used only for what dispatch does.
     */
    @JvmStatic
    fun logAlerts(logger: IBulkDataLogger, entry: AlertLogEntry) {
        dispatch(979687, logger, entry)
    }

    /**
     * Gets a Date for a quiet modes setting from dispatch. A null result fails the cast to the
     * non-null Date.
     */
    @JvmStatic
    fun quietModeDate(setting: QuietModesSetting): Date {
        return dispatch(991929, setting) as Date
    }

    /**
     * The answer comes entirely from dispatch. A null or non-Boolean result throws at the cast
     * instead of being treated as false.
     */
    @JvmStatic
    fun isSupportedAlert(identifier: AlertIdentifier): Boolean {
        return dispatch(220433, identifier) as Boolean
    }

    /**
     * Gets the name for an alert source from dispatch and casts it to a non-null String.
     */
    @JvmStatic
    fun toName(source: AlertSource): String {
        return dispatch(857239, source) as String
    }

}
