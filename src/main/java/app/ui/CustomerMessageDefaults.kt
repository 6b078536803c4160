/*
 * Builds one CustomerMessage during object initialization and returns it from a getter. Three text
 * fields come from decoding steps keyed by CipherSeed and CipherMask values; the rest are
 * literals, nulls and a zero CalculatedTime.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/** Holds a default [CustomerMessage]. */
object CustomerMessageDefaults {
    /**
     * Every read returns the same instance built once at initialization.
     */
    val defaultMessage: CustomerMessage
        get() = message

    private val message: CustomerMessage = run {
        val time = CalculatedTime(0L, false)
        // Text fields are stored encoded and decoded when the object is loaded.
        val primaryText = StringCipher.decode("", (CipherSeed.value() xor 0x5a9b).toShort())
        val mask = CipherMask.value()
        val secondaryText = TextCipher.decode("", ((-3705).inv() and mask or (mask.inv() and 0xe78.inv())).toShort())
        val seed = CipherSeed.value()
        val offset = (8228.inv() and seed or (seed.inv() and 0x2024)).toShort().toInt()
        val shift = (CipherSeed.value() xor 0x5443).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // (offset and index) + (offset or index) equals offset + index, e.g. offset 2, index 3
            // gives 2 + 3 = 5, so each code point moves back by its position plus offset plus
            // shift.
            decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - ((offset and index) + (offset or index)) - shift)
            // The same identity makes this index + 1.
            index = (index and 1) + (index or 1)
        }
        // Index is the count of code points written.
        val detailText = String(decoded, 0, index)
        CustomerMessage(
            primaryText,
            secondaryText,
            "",
            false,
            false,
            "",
            "",
            detailText,
            "",
            "",
            null,
            0,
            null,
            null,
            "",
            time,
            null,
        )
    }
}
