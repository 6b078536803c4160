package app.ui

/**
 * Function0 that forwards to the wrapped callback.
 */
class ActionWrapper10(
    private val action: () -> Unit
) : Function0<Unit> {
    
    override fun invoke() {
        action()
    }
}
