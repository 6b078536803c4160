/*
 * Turns an action on a ScreenContract into a no-argument function that always supplies
 * DefaultScreenContract.
 */
package app.ui

class ConsumerLambda(private val action: (ScreenContract) -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke(DefaultScreenContract)
    }
}
