package app.ui

/**
 * Shared empty action whose invoke returns at once without side effects.
 */
object VoidAction : Function0<Unit> {
    override fun invoke() {}
}
