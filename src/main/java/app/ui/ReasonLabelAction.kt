package app.ui

/**
 * Returns the description of the holder's painter, or null when it has none.
 */
class ReasonLabelAction(
    private val holder: KeyTable,
) : () -> Any? {
    override fun invoke() = holder.painter?.describe()
}
