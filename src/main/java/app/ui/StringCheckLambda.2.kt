/*
 * Accepts a string and ignores it, so calling it has no effect.
 */
package app.ui

object StringCheckLambda : Function1<String, Unit> {

    override fun invoke(str: String) {
    }
}
