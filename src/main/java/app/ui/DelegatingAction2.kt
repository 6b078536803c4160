/*
 * Zero-argument action that forwards each call to the wrapped lambda.
 */
package app.ui

class DelegatingAction2(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
