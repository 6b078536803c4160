/*
 * Forwards every invocation to the owner's reset, usable as a no-argument callback.
 */
package app.ui

class CallbackLambda4(private val owner: LazyListDragState) : () -> Unit {
    override fun invoke() = owner.reset()
}
