/*
 * Navigation directions that carry an enabled flag and a destination id and pack them into a
 * Bundle under keys built at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ConflictDialogDirections(
    val enabled: Boolean = true,
    val destinationId: Int = R.id.conflictDialogDestination,
) : NavDirections {
    override val actionId = NavActionIds.conflictDialogAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean(StringDecoder14.decode("", (StringSeeds.seed() xor 0x2452).toShort()), enabled)
            // Second argument key is decoded character by character
            val shift = (BundleKeySeeds.seed() xor 0x488e).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.forChar(ch)
                // Each character's code is shifted by three times shift plus its index; for
                // example, with shift 2 the character at index 1 moves by 2+2+2+1 = 7.
                codes[count] = codec.fromCode(codec.toCode(ch) + shift + shift + shift + count)
                count++
            }
            // Only the first count entries are used, which is how many characters the reader
            // produced.
            bundle.putInt(String(codes, 0, count), destinationId)
            return bundle
        }
}
