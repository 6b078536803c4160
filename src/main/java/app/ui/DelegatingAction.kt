package app.ui

/**
 * Invokes [delegate] and returns its result.
 */
class DelegatingAction(val delegate: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = delegate.invoke()
}
