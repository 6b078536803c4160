package app.ui

/** Listener that never consumes a load result; both callbacks return false. */
class DrawableVisibilityChecker : ValueMatcher {
    override fun matchesValue(
        value: Any,
        model: Any,
        target: DrawableTarget2?,
        dataSource: DataSource4,
        isFirstResource: Boolean
    ) = false

    override fun matchesError(
        error: CompositeException2?,
        model: Any?,
        target: DrawableTarget2,
        isFirstResource: Boolean
    ) = false
}
