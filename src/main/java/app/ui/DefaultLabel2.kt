/*
 * Supplies a route string built when the object is first initialized. Each code point read from a
 * source string is mapped, shifted by a per-position offset, and collected.
 */
package app.ui

object DefaultLabel2 : NavRoute(
    run {
        val seed = _u1ac3u865.`ࡳ`()
        val key = ((seed or 0x6df0) and (seed.inv() or 28144.inv())).toShort().toInt()
        val step = (_u1ac3u865.`ࡳ`() xor 0x159d).toShort().toInt()
        val codes = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val codePoint = reader.`_᫄ᫍ᫑`()
            val mapper = u864u861.`_ᪿ_6`(codePoint)
            val value = mapper.`ࡣ᫃`(codePoint)
            val offset = index * step
            // The subtracted amount is key XOR (index * step), so the shift changes with position.
            codes[index] = mapper.`_᫃᫃`(value - ((key.inv() and offset) or (offset.inv() and key)))
            // (index and 1) + (index or 1) equals index + 1.
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    }
)
