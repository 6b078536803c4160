/*
 * Adapts a no-argument lambda into a callable object that forwards each invocation.
 */
package app.ui

class ActionRunner8(@JvmField val function: () -> Unit) : () -> Unit {
	override fun invoke() {
		function.invoke()
	}
}
