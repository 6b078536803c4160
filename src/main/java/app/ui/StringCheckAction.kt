/*
 * A singleton action that takes a string and does nothing with it.
 */
package app.ui

internal object StringCheckAction : (String) -> Unit {
    override fun invoke(inputValue:  String) {
    }
}
