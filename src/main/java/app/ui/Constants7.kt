/*
 * Holds four string constants, each computed once when the object initializes by passing a
 * seed-derived short key into a helper call; SECOND_KEY does its character loop inline instead.
 */
package app.ui

// Values are decoded when the object is initialized.
object Constants7 {
    @JvmField
    val FIRST_KEY: String = _u1addu1ac0_6.`_᫆_6`(
        "",
        (_u861_2.`ࡳ`() xor 0x647b).toShort(),
        (_u861_2.`ࡳ`() xor 0x22e2).toShort()
    )

    @JvmField
    val SECOND_KEY: String = run {
        val seed = _u1ad8u1ad1_6.`ࡳ`()
        // The form (a or b) and (a.inv() or b.inv()) equals a xor b, so shift is seed xor 0x5fd0.
        val shift = ((seed or 0x5fd0) and (seed.inv() or 24528.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = _u1ad4u865("")
        var count = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val next = reader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(next)
            val decoded = codec.`ࡣ᫃`(next)
            // The offset grows by one per character, so each position is shifted differently.
            val offset = shift + shift + count
            // (x and y) + (x or y) always equals x + y, so this adds offset to the decoded value.
            codePoints[count] = codec.`_᫃᫃`((offset and decoded) + (offset or decoded))
            count++
        }
        String(codePoints, 0, count)
    }

    @JvmField
    val THIRD_KEY: String = run {
        val seed = _u1ad2u1ad1_6.`ࡳ`()
        _u1ad7_u1ac6.`_᫖_6`(
            "",
            ((4537.inv() and seed) or (seed.inv() and 0x11b9)).toShort(),
            (_u1ad2u1ad1_6.`ࡳ`() xor 0xcf4).toShort()
        )
    }

    @JvmField
    val FOURTH_KEY: String = run {
        val seed = _u1ad8_6.`ࡳ`()
        _u1acd_3.`ࡧ`("", ((seed or -2974) and (seed.inv() or (-2974).inv())).toShort())
    }
}
