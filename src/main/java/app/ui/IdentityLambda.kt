/*
 * Identity function on PainterBase that returns its argument unchanged, the same instance.
 */
package app.ui

internal object IdentityLambda : (PainterBase) -> PainterBase {
    override fun invoke(value: PainterBase): PainterBase = value
}
