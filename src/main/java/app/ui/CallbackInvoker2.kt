package app.ui

/**
 * Invokes the wrapped [action] and returns [Unit].
 */
class CallbackInvoker2(@JvmField val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
