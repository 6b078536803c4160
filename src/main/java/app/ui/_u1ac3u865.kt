package app.ui

/**
 * Helper of the hidden strings: its seed gives [RandomSource.nextInt3], as the tree's other key seeds do.
 */
object _u1ac3u865 {
    @JvmStatic
    fun `ࡳ`(): Int = RandomSource.nextInt3()
}
