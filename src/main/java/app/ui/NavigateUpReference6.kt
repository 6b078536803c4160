/*
 * A bound, zero-argument function reference to navigateUp on a NavHostController, which is held as
 * the receiver.
 */
package app.ui

import androidx.navigation.NavHostController

import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateUpReference6(navController: Any?) : AdaptedFunctionReference(
    0,
    navController,
    NavHostController::class.java,
    run {
        /**
         * The reference's name is computed at construction time from a mask accessor.
         */
        val mask = _u1ad8_6.`ࡳ`()
        _u1ac6u873_6.`_ᪿ_6`("", (((-29089).inv() and mask) or (mask.inv() and 0x71a0.inv())).toShort())
    },
    run {
        // decodes an obfuscated string
        val first = _u1ad2u1ad1_6.`ࡳ`()
        val key = ((6566.inv() and first) or (first.inv() and 0x19a6)).toShort()
        val second = _u1ad2u1ad1_6.`ࡳ`()
        // The expression equals second XORed with a fixed constant, and it is subtracted from each
        // computed sum.
        val offset = ((second or 0x9c7) and (second.inv() or 2503.inv())).toShort()
        val codes = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val code = reader.`_᫄ᫍ᫑`()
            val glyph = u864u861.`_ᪿ_6`(code)
            var value = glyph.`ࡣ᫃`(code)
            // This is the same as key + index, and the inner loop then adds value to it with XOR
            // and shifted carries.
            var sum = (key.toInt() and index) + (key.toInt() or index)
            while (value != 0) {
                val next = sum xor value
                value = (sum and value) shl 1
                sum = next
            }
            codes[index] = glyph.`_᫃᫃`(sum - offset)
            // Here (index and 1) + (index or 1) equals index + 1; for example, 4 gives 0 + 5 = 5.
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    },
    8
), () -> Any? {
    // The invoke method casts the stored receiver, which fails if navController is not a
    // NavHostController.
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}
