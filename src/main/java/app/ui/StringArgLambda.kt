/*
 * A shared String callback that ignores its argument, doing nothing.
 */
package app.ui

object StringArgLambda : Function1<String, Unit> { override fun invoke(p1: String) {} }
