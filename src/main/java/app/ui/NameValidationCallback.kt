/*
 * Accepts any name string and ignores it, so the callback has no effect.
 */
package app.ui

object NameValidationCallback : (String) -> Unit {
    override fun invoke(ignored: String) = Unit
}
