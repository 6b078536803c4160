package app.ui

/** Icon resource ids that the screens read from this table by name (R.drawable of the icon). */
object IconResources2 {
    /** The toolbar's back arrow. */
    @JvmField
    val backIcon: Int = R.drawable.back_arrow
}
