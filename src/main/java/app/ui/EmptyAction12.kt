/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

class EmptyAction12 : () -> Unit {
    override fun invoke() {
    }
}
