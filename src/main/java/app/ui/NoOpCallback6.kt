/*
 * Offers a single shared callback object that ignores every call and returns Unit.
 */
package app.ui

internal object NoOpCallback6 : () -> Unit {
    override fun invoke() = Unit
}
