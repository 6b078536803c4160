/*
 * Adapts a Boolean callback so the stored position is reported only when the value is true.
 */
package app.ui

class BooleanCallbackAdapter6(
    val callback: (IntHolder) -> Unit,
    val position: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) callback(IntHolder(position))
    }
}
