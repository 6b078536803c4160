/*
 * Both invoke and getSharedState build a new DrawableCallbackAdapter bound to the owner on every
 * call; nothing is cached.
 */
package app.ui

internal class SharedStateFactory(
    private val owner: ConstantSourceD
) : Function0<DrawableCallbackAdapter> {
    override fun invoke(): DrawableCallbackAdapter = getSharedState()

    fun getSharedState(): DrawableCallbackAdapter =
        DrawableCallbackAdapter(owner = owner)
}
