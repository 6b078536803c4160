/*
 * Wraps a no-argument lambda as a Function0 that forwards each call to it.
 */
package app.ui

class ActionRunner7(private val f: () -> Unit): Function0<Unit> {

    override fun invoke(): Unit = f.invoke()
}
