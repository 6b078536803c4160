/*
 * Deferred call that passes the Boolean to the function only when it is non-null.
 */
package app.ui

class NullableBooleanCallback(private val value: Boolean?, private val function: (Boolean) -> Unit) : Function0<Unit> {

    override fun invoke() {
        value?.let(function)
    }
}
