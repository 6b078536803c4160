/*
 * Casts each value to Boolean, then forwards it to callback.
 */
package app.ui

class BooleanCallbackAdapter3(
    private val callback: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        value as Boolean
        return callback(value)
    }

}
