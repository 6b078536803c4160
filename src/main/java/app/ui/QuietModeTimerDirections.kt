/*
 * Holds quiet-mode timer navigation arguments and writes them into a new Bundle on each read of
 * arguments. The keys for enabled and duration come from decoder calls. The key for persistent is
 * built inline by shifting each code of an input string by an offset that depends on its index.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class QuietModeTimerDirections(
    val enabled: Boolean = true,
    val duration: Int = QuietModeSettings.DefaultVibrateDuration,
    val persistent: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.quietModeTimer

    // Argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(
                TokenDecoder.decode(
                    "",
                    (FlagKeySource.key() xor 0x5adf).toShort()
                ), enabled)
            putInt(
                SymbolDecoder.decode(
                    "",
                    (BundleKeySource.key() xor 0x1c40).toShort()
                ), duration)
            // seed and step both come from BundleKeySource.key(), each XORed with a different
            // constant and narrowed to Short.
            val seed = (BundleKeySource.key() xor 0x4b71).toShort()
            val step = (BundleKeySource.key() xor 0x5f2).toShort()
            val input = ""
            val codes = IntArray(input.length)
            val cursor = StringCursor(input)
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = FieldCodec.forCode(code)
                // Kotlin's infix xor binds looser than multiplication, so the offset is (count *
                // step) xor seed. With count 2, step 3 and seed 1, it is 6 xor 1 = 7.
                codes[count] = codec.fromValue(codec.toValue(code) - (count * step xor seed.toInt()))
                count++
            }
            // Only the first count entries are turned into the key, because count is the number of
            // codes the loop wrote.
            putBoolean(String(codes, 0, count), persistent)
        }
}
