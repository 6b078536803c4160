/*
 * Wraps a no-argument block so that invoking this object runs it.
 */
package app.ui

class CallbackLambda2(val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
