/*
 * A stateless singleton callback whose invoke has no effect.
 */
package app.ui

object NoOpAction54 : Function0<Unit> {

    override fun invoke() { }
}
