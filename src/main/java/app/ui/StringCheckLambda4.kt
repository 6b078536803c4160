/*
 * String callback that ignores its argument and does nothing.
 */
package app.ui

object StringCheckLambda4: (String) -> Unit {

	override fun invoke(string: String) {}

}
