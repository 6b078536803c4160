package app.ui

/**
 * Singleton no-argument callback that does nothing and returns Unit when invoked.
 */
internal object EmptyUnitLambda12 : Function0<Unit> {
    override fun invoke() {}
}
