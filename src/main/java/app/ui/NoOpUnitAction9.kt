package app.ui

/**
 * Function that does nothing and returns [Unit].
 */
object NoOpUnitAction9 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
