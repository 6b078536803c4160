/*
 * Navigation directions for the pen setup action, packing three arguments into a Bundle whenever
 * arguments is read. Two keys come from decoder objects, and the third is decoded inline from a
 * seed and the shared key table.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class PenSetupActionArgs(
    val showHelp: Boolean = true,
    val pairingStep: Int = PenSetupDefaults.PAIRING_STEP,
    val retry: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = NavActionIds.PEN_SETUP_ACTION

    override val arguments: Bundle
        get() {
        // A fresh Bundle is built on every read, so no state carries over between calls.
        return Bundle().apply {
            putBoolean(
              ArgumentKeyDecoder.decode("",
                  (ArgumentKeySeed.value() xor 0x570d).toShort(),
                  (ArgumentKeySeed.value() xor 0xa1b).toShort()
              ), showHelp,
            )
            putInt(
              BundleKeyDecoder.decode("",
                  (BundleKeySeed.value() xor 0x1eb9).toShort()
              ), pairingStep
            )
            // Decodes the key one code point at a time against the shared key table.
            val seed = (BundleKeySeed.value() xor 0x5746).toShort()
            val encoded = ""
            // The array is sized in UTF-16 units, which is at least the number of code points, so
            // only the first index entries are used.
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                decoded[index] = codec.fromOffset(
                    codec.toOffset(codePoint) -
                        (KeyTable.values[index % KeyTable.values.size].toInt() xor (seed + index))
                )
                index++
            }
            putBoolean(String(decoded, 0, index), retry)
        }
    }
}
