package app.ui

/**
 * Shared singleton Boolean callback that ignores its argument and does nothing.
 */
internal object UnitBooleanLambda : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // no-op
    }
}
