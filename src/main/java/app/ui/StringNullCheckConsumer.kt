/*
 * Function object that accepts a string and ignores it.
 */
package app.ui

internal object StringNullCheckConsumer : (String) -> Unit {
    override fun invoke(value: String) { /* no-op */ }
}
