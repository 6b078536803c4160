/*
 * Forwards each call straight to the wrapped no-argument function.
 */
package app.ui

class NullCheckedInvoker2(private val function: Function0<Unit>) : Function0<Unit> {

    override fun invoke() {
        this.function.invoke()
    }
}
