/*
 * Adapts a no-argument lambda to Function0 by forwarding each invoke call to f.
 */
package app.ui

class CallbackWrapper2(val f: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        f()
    }
}
