package app.ui

/** Tells whether the locale writes decimals with a dot. */
interface DecimalSeparatorProvider {
    fun usesDotDecimalSeparator(): Boolean

    val isDecimalSeparator: Boolean
        get() = usesDotDecimalSeparator()
}
