/*
 * A shared Boolean callback that ignores every value it receives.
 */
package app.ui

object NoOpBooleanHandler3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
