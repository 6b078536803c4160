/*
 * A single shared Boolean callback whose invocation has no effect.
 */
package app.ui

object BooleanIgnoreLambda : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
    }
}
