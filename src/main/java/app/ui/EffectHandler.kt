/*
 * On callback, shows a drawable item's icon or an error state's drawable on the image target, and
 * ignores any other effect.
 */
package app.ui

internal class EffectHandler(
    private val imageTarget: ImageTarget2,
    private val effect: ScreenEffect,
) : DrawableLoadCallback {
    override fun onEffect() {
        when (effect) {
            is DrawableItem -> imageTarget.showDrawable(effect.icon)
            is DrawableErrorState -> imageTarget.showError(effect.drawable)
            else -> {}
        }
    }
}
