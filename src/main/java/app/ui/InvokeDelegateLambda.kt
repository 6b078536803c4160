package app.ui

/** Forwarding lambda → delegate `invoke`. */
class InvokeDelegateLambda(@JvmField val function: () -> Any?) : () -> Unit {

    override fun invoke() {
        function()
    }
}
