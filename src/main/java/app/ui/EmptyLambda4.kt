/*
 * A shared function object that returns null on every call.
 */
package app.ui

internal object EmptyLambda4 : () -> Any? {
    override fun invoke(): Any? = null
}
