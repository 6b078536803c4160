/*
 * Callback that does nothing, exposed as one shared instance that Java code can read as a field.
 */
package app.ui

class NoOpAction73 : Function0<Unit> {
    override fun invoke(): Unit = Unit

    companion object {
        // Shared stateless instance
        @JvmField
        val INSTANCE = NoOpAction73()
    }
}
