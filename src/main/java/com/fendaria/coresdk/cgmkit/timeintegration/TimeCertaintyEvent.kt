/*
 * Builds an event log entry that compares a CalculatedTime with the phone clock, records whether
 * that time is certain, and can tag the entry with the kind of sync event that caused it. The
 * constructor hands a decoded event type, a decoded subtype and a field map to EventLog. Every
 * name, key and the date pattern is built at runtime, either by a decoder or by a loop over
 * characters, keyed from a seed value XORed with a constant. buildFields formats both timestamps
 * with the shared DATE_FORMAT, adds the certainty flag and, when a sync event is given, adds one
 * entry naming its variant.
 */
package com.fendaria.coresdk.cgmkit.timeintegration

import android.annotation.SuppressLint
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.sdkutils.reflect.BiasSeed
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.FieldNameDecoder
import com.fendaria.sdkutils.reflect.KeyNameDecoder
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PadSeed
import com.fendaria.sdkutils.reflect.PhraseDecoder
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.ValueDecoder
import com.fendaria.sdkutils.reflect.WordDecoder
import com.fendaria.sdkutils.reflect.XorSeed
import java.text.SimpleDateFormat
import java.util.Date

/**
 * eventType(), eventSubType() and buildFields run inside the superclass constructor call, so they
 * can use only companion members and the constructor arguments, never instance state.
 */
class TimeCertaintyEvent(
    fendariaTime: CalculatedTime,
    phoneTime: Long,
    type: SyncTimeEvent? = null,
) :
    EventLog(
        eventType(),
        eventSubType(),
        buildFields(fendariaTime, phoneTime, type)
    ) {

    companion object {

        /**
         * Decoded once when the companion loads, with a single key made by XORing SaltSeed's value
         * with a constant and truncating the result to 16 bits.
         */
        @JvmField
        val TIME_CHANGE_EVENT_TYPE: String = TextDecoder.decode("", (SaltSeed.value() xor 0x1932).toShort())

        /**
         * LabelDecoder takes two keys, both made from MaskSeed's value XORed with inverted
         * constants and truncated to Short.
         */
        @JvmField
        val TIME_CHANGE_EVENT_SUB_TYPE: String = LabelDecoder.decode(
            "",
            (MaskSeed.value() xor 0x5cab.inv()).toShort(),
            (MaskSeed.value() xor 0x4958.inv()).toShort()
        )

        // Obfuscated literal, decoded character by character with a seed-derived offset.
        @JvmField
        val SYNC_TIME_EVENT_TYPE: String = run {
            // Each character is shifted down by key plus its index, so the shift grows by one per
            // position; with key 5, character 0 moves by 5 and character 1 by 6. The 13-slot array
            // caps the output, and a longer input would throw on the write.
            val key = (ShiftSeed.value() xor 0x53b6).toShort()
            val chars = IntArray(13)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                chars[length] = codec.encode(codec.decode(c) - (key + length))
                length++
            }
            // Builds the string from code points, using only the filled prefix of the array.
            String(chars, 0, length)
        }

        @JvmField
        val PHONE_TIME_FIELD: String = FieldNameDecoder.decode(
            "",
            (OffsetSeed.value() xor 0x420).toShort(),
            (OffsetSeed.value() xor 0x2792).toShort()
        )

        @JvmField
        val SERIAL_NUMBER_FIELD: String =
            KeyNameDecoder.decode("", (PadSeed.value() xor 0x3aba.inv()).toShort())

        @JvmField
        val FENDARIA_TIME_FIELD: String = run {
            // Unlike the loop above, this one adds the shift (key plus index) instead of
            // subtracting it, and it holds at most eight characters.
            val key = (PadSeed.value() xor 0x4820.inv()).toShort()
            val chars = IntArray(8)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                chars[length] = codec.encode(key + length + codec.decode(c))
                length++
            }
            String(chars, 0, length)
        }

        /**
         * TokenDecoder receives two keys, both derived from BiasSeed's value.
         */
        @JvmField
        val CERTAINTY_FIELD: String = TokenDecoder.decode(
            "",
            (BiasSeed.value() xor 0x7cf7).toShort(),
            (BiasSeed.value() xor 0x1eba).toShort()
        )

        /**
         * The pattern is decoded with a shift of three times the key plus the index. One
         * SimpleDateFormat instance, with the default locale and time zone, is shared by every
         * event and formats both timestamps in buildFields.
         */
        @SuppressLint("SimpleDateFormat")
        @JvmField
        val DATE_FORMAT: SimpleDateFormat = run {
            val key = (ShiftSeed.value() xor 0x3ac6).toShort()
            val chars = IntArray(27)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                chars[length] = codec.encode(codec.decode(c) - (key + key + key + length))
                length++
            }
            SimpleDateFormat(String(chars, 0, length))
        }

        /**
         * Recomputed on every construction rather than cached. It shifts each character down by
         * key plus index and keeps at most four characters.
         */
        private fun eventType(): String {
            val key = (MaskSeed.value() xor 0x6e08.inv()).toShort()
            val chars = IntArray(4)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                chars[length] = codec.encode(codec.decode(c) - (key + length))
                length++
            }
            return String(chars, 0, length)
        }

        /**
         * Also recomputed for each event, from two MaskSeed-derived keys.
         */
        private fun eventSubType(): String =
            FieldNameDecoder.decode(
                "",
                (MaskSeed.value() xor 0x305.inv()).toShort(),
                (MaskSeed.value() xor 0x2caa.inv()).toShort()
            )

        private fun buildFields(
            fendariaTime: CalculatedTime,
            phoneTime: Long,
            timeSyncEvent: SyncTimeEvent?
        ): Map<String, Any?> {
            // Shift per position is first plus second plus index, added to each decoded character.
            val fendariaTimeKey = run {
                val first = (KeySeed.value() xor 0x6d9c).toShort()
                val second = (KeySeed.value() xor 0x2b20).toShort()
                val chars = IntArray(8)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    chars[length] = codec.encode(first + length + codec.decode(c) + second)
                    length++
                }
                String(chars, 0, length)
            }
            // The shift at position i is table[i % table.size] XOR (key + i), so the table
            // repeats; with a table of size 4, position 5 uses table[1].
            val phoneTimeKey = run {
                val key = (XorSeed.value() xor 0x7401).toShort()
                val table = KeyTable.table
                val chars = IntArray(9)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    chars[length] = codec.encode(
                        codec.decode(c) - (table[length % table.size].toInt() xor (key + length))
                    )
                    length++
                }
                String(chars, 0, length)
            }
            // TagDecoder produces the map key for the certainty flag.
            val certaintyKey = TagDecoder.decode(
                "",
                (XorSeed.value() xor 0xdc3).toShort(),
                (XorSeed.value() xor 0x6664).toShort()
            )
            // The map stays mutable so the sync entry can be added below. Date takes milliseconds
            // since the epoch. If two decoded keys were equal, mutableMapOf would keep only the
            // later pair, in insertion order.
            val fields = mutableMapOf(
                fendariaTimeKey to DATE_FORMAT.format(
                    Date(
                        fendariaTime.epochTime
                    )
                ),
                phoneTimeKey to DATE_FORMAT.format(Date(phoneTime)),
                certaintyKey to fendariaTime.isCertain
            )

            // Without a sync event the map holds only the two timestamps and the certainty flag.
            if (timeSyncEvent != null) {
                val eventKey = run {
                    val key = (MaskSeed.value() xor 0xaa0.inv()).toShort()
                    val chars = IntArray(13)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        // The shift here is key XOR index, added to the character, so it does not
                        // grow steadily from one position to the next.
                        chars[length] = codec.encode((key.toInt() xor length) + codec.decode(c))
                        length++
                    }
                    String(chars, 0, length)
                }
                // This when has no else branch, so it compiles only while its checks cover every
                // SyncTimeEvent subtype; adding a subtype needs a new branch here.
                fields[eventKey] = when (timeSyncEvent) {
                    is SyncTimeEvent.TxSyncTimeResult -> LabelDecoder.decode(
                        "",
                        (KeySeed.value() xor 0x4a37).toShort(),
                        (KeySeed.value() xor 0x6011).toShort()
                    )

                    is SyncTimeEvent.ServerSyncTimeResult ->
                        TextDecoder.decode("", (ShiftSeed.value() xor 0x6cd8).toShort())

                    is SyncTimeEvent.RTCOffsetInvalid -> {
                        // Shift is twice the key plus the index, across up to 18 characters.
                        val key = (PadSeed.value() xor 0x635a.inv()).toShort()
                        val chars = IntArray(18)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.forChar(c)
                            chars[length] = codec.encode(key + key + length + codec.decode(c))
                            length++
                        }
                        String(chars, 0, length)
                    }

                    is SyncTimeEvent.RTCOffsetUnavailable ->
                        WordDecoder.decode("", (OffsetSeed.value() xor 0x5d74).toShort())

                    is SyncTimeEvent.PhoneOffsetInvalid -> {
                        // Shift at position i is (i * step) XOR base; with base 3 and step 2, the
                        // shifts run 3, 1, 7 for i = 0, 1, 2.
                        val base = (XorSeed.value() xor 0x646b).toShort()
                        val step = (XorSeed.value() xor 0x462e).toShort()
                        val chars = IntArray(20)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.forChar(c)
                            val mask = (length * step) xor base.toInt()
                            chars[length] = codec.encode(mask + codec.decode(c))
                            length++
                        }
                        String(chars, 0, length)
                    }

                    is SyncTimeEvent.PhoneOffsetUnavailable -> ValueDecoder.decode(
                        "",
                        (PadSeed.value() xor 0x55aa.inv()).toShort(),
                        (PadSeed.value() xor 0x4e5d.inv()).toShort()
                    )

                    is SyncTimeEvent.ServerError -> {
                        // The decoded prefix is joined to the exception message; with a null
                        // message, Kotlin string concatenation appends the text "null".
                        val message = timeSyncEvent.serverException.message
                        PhraseDecoder.decode(
                            "",
                            (SaltSeed.value() xor 0x658e).toShort(),
                            (SaltSeed.value() xor 0x1610).toShort()
                        ) + message
                    }
                }
            }
            // Returned as a read-only Map view of the mutable map built above.
            return fields
        }
    }
}
