package app.ui

/**
 * A no-op lambda that returns [Unit].
 */
object NoOpUnitLambda12 : () -> Unit {
    override fun invoke() {}
}
