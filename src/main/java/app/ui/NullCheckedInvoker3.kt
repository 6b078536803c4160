package app.ui

/**
 * Invokes the wrapped action.
 *
 * @param action callback to invoke.
 */
internal class NullCheckedInvoker3(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
