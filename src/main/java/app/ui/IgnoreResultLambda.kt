/*
 * Singleton function that accepts any argument and always returns null.
 */
package app.ui

object IgnoreResultLambda : (Any?) -> Any? {
    override fun invoke(result: Any?) = null
}
