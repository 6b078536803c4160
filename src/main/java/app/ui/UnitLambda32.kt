/*
 * A stateless no-op function object, usable wherever a () -> Unit callback is expected.
 */
package app.ui

object UnitLambda32 : () -> Unit {

    override fun invoke() {
    }

}
