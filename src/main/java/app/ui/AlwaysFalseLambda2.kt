/*
 * Singleton () -> Boolean whose invoke returns false on every call.
 */
package app.ui

object AlwaysFalseLambda2 : () -> Boolean {
    override operator fun invoke(): Boolean = false
}
