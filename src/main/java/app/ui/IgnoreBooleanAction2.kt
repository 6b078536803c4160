/*
 * A Boolean callback that does nothing, for places that require a handler but ignore the value.
 */
package app.ui

class IgnoreBooleanAction2 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // ignore
    }
}
