/*
 * Singleton function object that accepts a string, ignores it and does nothing.
 */
package app.ui

object StringCheckLambda3 : (String) -> Unit {

    override fun invoke(p1: String) {
    }
}
