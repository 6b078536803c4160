/*
 * Singleton zero-argument function that ignores its context and always returns true.
 */
package app.ui

object AlwaysTrueLambda2 : ()-> Boolean {
    override fun invoke(): Boolean = true
}
