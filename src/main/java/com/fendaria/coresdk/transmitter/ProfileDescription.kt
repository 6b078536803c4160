/*
 * Builds the service and characteristic UUIDs of a transmitter profile, each once, when its
 * companion object is first used. Every value comes from a decoder helper given key values: a
 * source value XORed with a constant, cut to a Short. Characteristic ids go through uuidConverter,
 * which wraps them in a prefix and suffix before parsing.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.GlyphCodec
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PairKeySource
import com.fendaria.sdkutils.reflect.PairedDecoder
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShortDecoder
import com.fendaria.sdkutils.reflect.ShortKeySource
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.UuidTextDecoder

import java.util.UUID

public class ProfileDescription {
    public abstract class AdvertisingService {
        public companion object {
            /** Service UUID advertised by the transmitter, as text. */
            @JvmField
            public val serviceUuidString: String = TextDecoder.decode("",
                (ShortKeySource.value() xor 0x7d93).toShort(), (ShortKeySource.value() xor 0xe53).toShort())
        }
    }

    public abstract class PrimaryService {

        public companion object {
            /**
             * This decoded text is parsed directly, so it must already be a complete UUID; an
             * invalid one makes UUID.fromString throw during companion initialization.
             */
            public val serviceUuid: UUID = UUID.fromString(UuidTextDecoder.decode("",
                (PairKeySource.value() xor 0xb10).toShort(), (PairKeySource.value() xor 0x11de).toShort()))

            /** Characteristics of the primary service. */
            public val controlPoint: UUID = uuidConverter(PairedDecoder.decode("",
                (OffsetSource.value() xor 0x5705).toShort(), (OffsetSource.value() xor 0x5fb1).toShort()))

            /**
             * Uses a single key, unlike the two-key decoders used for controlPoint and
             * exchangeVariable.
             */
            public val authentication: UUID = uuidConverter(SingleKeyDecoder.decode("",
                (ShortKeySource.value() xor 0x5d23).toShort()))

            public val exchangeVariable: UUID = uuidConverter(StringDecoder.decode("",
                (MaskSource.value() xor 0xd8ce).toShort(), (MaskSource.value() xor 0xf34b).toShort()))

            public val authenticationData: UUID = uuidConverter(ShortDecoder.decode("",
                (SaltSource.value() xor 0xcedb).toShort()))
        }

    }

    public companion object {
        /* Expands a short characteristic id into a full UUID by placing it between
           a fixed prefix and suffix. */
        private fun uuidConverter(uuid: String): UUID {
            val builder = StringBuilder()
            val prefixKey = (SaltSource.value() xor 0xcaf1).toShort()
            // The prefix can hold at most four code points; a fifth would overflow this array.
            val prefixChars = IntArray(4)
            val prefixCursor = CodePointCursor("")
            var length = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is shifted down by the key plus its index; with a key of 3, the
                // third code point drops by 5.
                prefixChars[length] = codec.encode(codec.decode(codePoint) - (prefixKey + length))
                length++
            }
            // The prefix, the id and the decoded suffix are joined in that order, so any fault in
            // them surfaces when the companion initializes.
            return UUID.fromString(builder.append(String(prefixChars, 0, length)).append(uuid)
                .append(StringDecoder.decode("",
                    (SeedSource.value() xor 0x6f94).toShort(), (SeedSource.value() xor 0x65fe).toShort())).toString())
        }
    }
}
