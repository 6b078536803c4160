/*
 * Singleton key marker whose equality accepts any StubKey. It has a fixed hash code, and its text
 * is rebuilt from encoded units on every toString call.
 */
package app.ui

object StubKey : KeyMarker {
    override fun equals(other: Any?): Boolean {
        return this === other || other is StubKey
    }

    override fun hashCode(): Int {
        return 835789838
    }

    override fun toString(): String {
        val mixA = _u1acbu1acb_6.`ࡳ`()
        // This equals the fetched value XORed with 0x1f53; offsetB below uses 0x36d7 the same way.
        val offsetA = ((8019.inv() and mixA) or (mixA.inv() and 0x1f53)).toShort()
        val mixB = _u1acbu1acb_6.`ࡳ`()
        val offsetB = ((14039.inv() and mixB) or (mixB.inv() and 0x36d7)).toShort()
        val codes = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val unit = reader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(unit)
            // Each decoded unit is shifted by both offsets plus its position before it is
            // re-encoded.
            codes[index] = codec.`_᫃᫃`(offsetA + index + codec.`ࡣ᫃`(unit) + offsetB)
            index = (index and 1) + (index or 1)
        }
        return String(codes, 0, index)
    }
}
