/*
 * Turns a no-argument callback into a Boolean handler that runs it only on true.
 */
package app.ui

class ConditionalCallback(
    val callback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            callback.invoke()
        }
    }
}
