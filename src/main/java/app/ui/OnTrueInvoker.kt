/*
 * Runs onTrue only for a true value; false calls do nothing.
 */
package app.ui

@MarkerAnnotation
class OnTrueInvoker(
    private val onTrue: Function0<Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            this.onTrue.invoke()
        }
    }
}
