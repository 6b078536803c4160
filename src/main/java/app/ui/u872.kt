package app.ui

/** Helper of the hidden strings: the key table; like the tree's other key tables, it holds one zero. */
object u872 {
    @JvmField
    val `ࡳ`: ShortArray = shortArrayOf(0)
}
