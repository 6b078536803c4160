/*
 * Adapts a one-argument action into a no-argument function that passes IdentityToken2 on each
 * call.
 */
package app.ui

@MarkerAnnotation
class TrendGraphUpdateLambda(
    @JvmField
    val action: (SettingScreenTagOne) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val currentValue = IdentityToken2
        action(currentValue)
    }
}
